/*
 * Base for tasks whose start() runs the body at most once; emitted strings go to the given Sink.
 */
package app.async

import app.core.service.router.Task
import java.util.concurrent.atomic.AtomicBoolean
import shared.events.handler.Sink

abstract class AbstractTask(
    val handler: Sink<String>
) : Task, Runnable {
    private val isFresh = AtomicBoolean(true)

    // Runs the task only on the first call
    override fun start() {
        // compareAndSet lets exactly one caller, even across threads, flip the flag and run.
        if (isFresh.compareAndSet(true, false)) {
            run()
        }
    }

    open fun onComplete() {
    }

    open fun emit(value: String) {
        handler.accept(value)
    }
}
