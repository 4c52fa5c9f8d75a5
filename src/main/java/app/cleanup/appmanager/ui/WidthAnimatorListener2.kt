/*
 * Animates the search box width. On each frame it takes the animator's Int value as a width in
 * pixels, writes it into the edit field's layout params and asks for a new layout.
 */
package app.cleanup.appmanager.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.cleanup.appmanager.AppManagerActivity

/**
 * 动画更新时把当前动画值设为搜索框的宽度。
 */
class WidthAnimatorListener2(activity: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    private val activity = activity

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val edit = activity.searchEdit
        val layoutParams: ViewGroup.LayoutParams = edit.layoutParams
        // The animator must produce Int values, such as one built with ofInt; a Float value would
        // throw here.
        val width = animation.getAnimatedValue() as Int
        layoutParams.width = width
        // Changing layoutParams.width alone does not re-measure the view, so requestLayout is
        // needed.
        edit.requestLayout()
    }
}
