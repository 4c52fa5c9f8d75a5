/*
 * Drives the search field's width from a ValueAnimator, whose animated values must be Int or the
 * cast throws.
 */
package app.cleanup.appmanager.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.cleanup.appmanager.AppManagerActivity

class WidthAnimatorListener(@JvmField val owner: AppManagerActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val layoutParams: ViewGroup.LayoutParams = owner.searchEdit.layoutParams
        layoutParams.width = animator.animatedValue as Int
        // Changing the width field alone does not remeasure the view, so requestLayout applies it.
        owner.searchEdit.requestLayout()
    }
}
