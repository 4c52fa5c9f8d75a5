/*
 * Rotates the view to -8, 8, -8 and 8 degrees and back to 0 in one 600 ms run.
 */
package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes [view] from side to side. */
class JitterAnimator(owner: Lifecycle, private val view: View) : BaseAnimator(owner) {
    override fun createAnimator(): Animator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -8f, 8f, -8f, 8f, 0f).setDuration(600L)
}
