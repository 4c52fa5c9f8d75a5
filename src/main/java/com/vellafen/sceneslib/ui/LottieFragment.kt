/*
 * Base fragment that, in initData, builds a StepRunner with three suspending steps and launches it
 * on the fragment's scope. Each step suspends a coroutine and hands its continuation, wrapped in
 * StepRunner.StepContinuation and a Boolean resumer, to an abstract await method; the subclass
 * resumes it by calling accept on that callback. The runner's start and stop hooks call setPlaying
 * with true and false.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding

import kotlinx.coroutines.launch

import kotlin.coroutines.suspendCoroutine

import app.content.model.ResultCallback2
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.base.helper.StepRunner

abstract class LottieFragment<T : ViewDataBinding, VM : EventViewModel> :
    BaseBindingFragment<T, VM>() {

    override fun initData() {
        val scope = getScope()
        val runner = StepRunner(null)
        runner.run {
            onStarted = Runnable {
                setPlaying(true)
            }
            onStopped = Runnable {
                setPlaying(false)
            }
            // Each step suspends until the subclass reports its result through the callback
            addStep {
                // If the subclass never calls accept, this coroutine stays suspended; the steps
                // are registered as start, stop, finish.
                suspendCoroutine { continuation ->
                    awaitStart(FirstBooleanResumer(StepRunner.StepContinuation(continuation)))
                }
            }
            addStep {
                suspendCoroutine { continuation ->
                    awaitStop(SecondBooleanResumer(StepRunner.StepContinuation(continuation)))
                }
            }
            addStep {
                suspendCoroutine { continuation ->
                    awaitFinish(ThirdBooleanResumer(StepRunner.StepContinuation(continuation)))
                }
            }
        }
        // The runner is fully configured before launch, so hooks and steps are in place when
        // execute begins.
        scope.launch {
            runner.execute()
        }
    }

    abstract fun setPlaying(playing: Boolean)

    abstract fun awaitFinish(
        resultCallback2: ResultCallback2<Boolean>
    )

    abstract fun awaitStop(
        resultCallback2: ResultCallback2<Boolean>
    )

    abstract fun awaitStart(
        resultCallback2: ResultCallback2<Boolean>
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
