/*
 * Builds its Animator on first use through the subclass's createAnimator and keeps that one
 * instance, so prepare, start and cancel all act on the same object. Controller.prepare reads
 * infinite at that moment and sets the repeat count on the cached animator. Controller.bind
 * registers the instance as its lifecycle's observer and starts the animator.
 */
package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A view animation tied to a lifecycle: [controller] prepares it (repeating it when [infinite]) and
 * starts it, and it stops when the lifecycle is destroyed.
 */
abstract class BaseAnimator(private val lifecycle: Lifecycle) : LifecycleEventObserver {

    val infinite = AtomicBoolean(false)

    val controller = Controller()

    private var animator: Animator? = null

    protected abstract fun createAnimator(): Animator

    fun getAnimator(): Animator = animator ?: createAnimator().also { animator = it }

    fun cancelAnimator() {
        animator?.cancel()
    }

    fun stop() {
        cancelAnimator()
        lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stop()
        }
    }

    class Controller {
        fun prepare(target: BaseAnimator) {
            val animator = target.getAnimator()
            // Only a ValueAnimator, ObjectAnimator included, takes the endless repeat; any other
            // Animator kind runs once even when infinite is set.
            if (target.infinite.get() && animator is ValueAnimator) {
                animator.repeatCount = ValueAnimator.INFINITE
            }
        }

        fun bind(target: BaseAnimator) {
            target.lifecycle.addObserver(target)
            target.getAnimator().start()
        }
    }
}
