package app.cleanup.appmanager.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onEnd] when the search field's widening animation ends. */
class AdModel(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
}

/** Runs [onEnd] when the search field's narrowing animation ends. */
class AdInsertPolicy(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
}
