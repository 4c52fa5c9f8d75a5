/*
 * Orders tasks by descending priority, so a priority-3 task sorts before a priority-1 task.
 */
package app.message.queue

object TaskComparator : Comparator<QueueTask> {
    override fun compare(o1: QueueTask, o2: QueueTask): Int {
        return o2.priority - o1.priority
    }
}
