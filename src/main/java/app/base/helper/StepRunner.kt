package app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs its steps one after another; a step that answers false stops the run. [onStarted] and [onStopped]
 * hear the run start and end, and [onFinished], when given, hears whether every step went through.
 */
class StepRunner(private val onFinished: ((Boolean) -> Unit)?) {

    private val steps = ArrayList<Step>()

    var onStarted: Runnable? = null
    var onStopped: Runnable? = null

    fun add(step: Step) {
        steps.add(step)
    }

    fun addStep(step: Step) = add(step)

    fun addStep(block: suspend () -> Boolean) = add(object : Step() {
        override suspend fun execute(): Boolean = block()
    })

    suspend fun run(): Boolean {
        onStarted?.run()
        var done = true
        for (step in steps) {
            if (step.execute() == false) {
                done = false
                break
            }
        }
        onStopped?.run()
        onFinished?.invoke(done)
        return done
    }

    suspend fun execute(): Boolean = run()

    abstract class Step {
        /** Does the step's work; false stops the run. */
        abstract suspend fun execute(): Any?
    }

    /** Resumes the waiting step once; later answers are dropped. The step's callbacks take it as their continuation. */
    class StepContinuation(private val continuation: Continuation<Boolean>) : Continuation<Boolean> {
        private var resumed = false

        override val context: CoroutineContext
            get() = continuation.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed) return
            resumed = true
            continuation.resumeWith(result)
        }

        fun resume(value: Boolean) = resumeWith(Result.success(value))
    }
}
