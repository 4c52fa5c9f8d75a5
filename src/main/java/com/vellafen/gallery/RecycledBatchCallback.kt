/*
 * Runs the first step of the recycle flow. It saves a decoded value through PrefsHelper, then
 * queues one file-deletion job for each selected entry on the IO dispatcher. The step's suspension
 * ends only after that loop has finished.
 */
package com.vellafen.gallery

import androidx.lifecycle.lifecycleScope
import swipeBackLayout.ByteDecoder
import app.cache.PrefsHelper
import app.entity.CacheEntry
import app.gallery.jobqueue.Job
import app.gallery.jobqueue.JobQueue
import app.gallery.delete.DeleteFileJob
import app.gallery.delete.ItemHolder
import com.lib.core.app.base.helper.StepRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RecycledBatchCallback(
    private val listener: RecycledSelectClickListener,
    private val list: List<CacheEntry>,
) : StepRunner.Step() {
    /**
     * suspendCoroutine keeps execute suspended until resume is called. If the activity's
     * lifecycleScope cancels the launched coroutine first, execute never returns.
     */
    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        PrefsHelper.saveRecent(ByteDecoder.decode(byteArrayOf(), 8))
        listener.activity.lifecycleScope.launch(Dispatchers.IO) {
            // With an empty list, no job is queued and the step still resumes with true.
            for (entry in list) {
                // A new JobQueue is built for each entry, so every DeleteFileJob goes into its own
                // queue rather than one shared queue.
                val queue = JobQueue()
                val holder = ItemHolder(entry)
                queue.enqueue(DeleteFileJob(Job.ValueHolder(holder.item)))
            }
            // The step finishes once every item has been queued
            stepContinuation.resume(true)
        }
    }
}
