/*
 * Adapts TaskScheduler to Executor by posting every submitted Runnable to the scheduler.
 */
package app.ad.exec.task

import closeButton.core.util.task.TaskScheduler
import java.util.concurrent.Executor

class TaskExecutor(val taskScheduler: TaskScheduler) : Executor {

    override fun execute(command: Runnable) {
        taskScheduler.post(command)
    }
}
