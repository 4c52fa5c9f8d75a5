/*
 * Runs jobs one at a time on the caller's thread. The first enqueue on an idle, empty queue drains
 * it in a loop. Jobs enqueued meanwhile, even from inside a running job, are appended and run by
 * that same loop before idle is reset.
 */
package app.gallery.jobqueue

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class JobQueue {
    var pending: Queue<Job?>? = null
    var idle = false

    constructor() : super() {
        this.pending = LinkedBlockingDeque<Job?>()
        this.idle = true
    }

    /**
     * 队列空闲时立即依次执行所有任务，否则只加入队列
     */
    fun enqueue(job: Job?) {
        val pending = this.pending
        if (pending != null && pending.isEmpty() && this.idle) {
            this.pending?.offer(job)
            this.idle = false
            while (true) {
                val nextJob: Job? = this.pending?.poll()
                if (nextJob == null) {
                    // idle becomes true again only once poll finds nothing left.
                    this.idle = true
                    return
                }
                nextJob.execute()
            }
        }
        this.pending?.offer(job)
    }

    companion object {
    }
}
