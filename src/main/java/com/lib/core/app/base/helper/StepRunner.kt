package com.lib.core.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs its steps one after another; a step that answers false stops the run.
 * [onFinished], when given, hears whether every step went through.
 */
class StepRunner(private val onFinished: ((Boolean) -> Unit)?) {

    private val steps = ArrayList<Step>()

    operator fun plus(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    suspend fun run(): Boolean {
        for (step in steps) {
            if (!step.execute()) {
                onFinished?.invoke(false)
                return false
            }
        }
        onFinished?.invoke(true)
        return true
    }

    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Resumes the waiting step once; later answers are dropped. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        private var resumed = false

        fun resume(value: Boolean) {
            if (resumed) return
            resumed = true
            continuation.resume(value)
        }
    }
}
