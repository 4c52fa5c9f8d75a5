/*
 * Runs as an RxJava Action that pops the next page index from the host's pending queue. It shows
 * that page, or does nothing if the queue is empty or the pop fails.
 */
package app.net.cache.feed

import io.reactivex.rxjava3.functions.Action

class QueuePopTask(
    private val host: PagedListLoader
) : Action {

    override fun run() {
        val queue = host.pendingQueue
        var index = -1
        if (!queue.indices.isEmpty()) {
            // a failed pop leaves the index at -1
            try {
                index = (queue.indices.pop() as Number).toInt()
            } catch (e: Exception) {
            }
        }
        // Only a non-negative index reaches showPage, so an empty or failed pop returns early.
        if ((if (index >= 0) 1 else 0) == 0) {
            return
        }
        host.pagerHolder.showPage(index)
    }
}
