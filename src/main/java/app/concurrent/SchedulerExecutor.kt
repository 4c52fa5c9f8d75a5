package app.concurrent

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/** Runs each task on an RxJava scheduler. */
class SchedulerExecutor(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
