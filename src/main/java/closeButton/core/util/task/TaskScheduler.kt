package closeButton.core.util.task

/**
 * Runs posted tasks on its own thread.
 */
interface TaskScheduler {
    fun post(task: Runnable): Boolean
}
