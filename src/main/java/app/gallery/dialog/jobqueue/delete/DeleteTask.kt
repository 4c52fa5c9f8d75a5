package app.gallery.dialog.jobqueue.delete

import app.gallery.jobqueue.Job

/**
 * Queued deletion: runs the delete job it wraps.
 */
class DeleteTask(private val job: Job) : Job {
    override fun execute(): Boolean = job.execute()
}
