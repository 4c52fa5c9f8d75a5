/*
 * Moves an ImageView in a straight line between two bounds while a ValueAnimator runs, passing
 * each animated value to an optional listener before placing the view.
 */
package app.anim.fly

import android.animation.ValueAnimator
import android.widget.ImageView

internal class ViewMoveListener(
    private val callback: FlyAnimUtil.AnimListener?,
    private val movingView: ImageView,
    private val startBounds: FlyAnimUtil.ViewBounds,
    private val endBounds: FlyAnimUtil.ViewBounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values or this cast throws; at t 0.5, an x going from 10
        // to 30 places the view at 20.
        val t = animation.getAnimatedValue() as Float
        callback?.update(t)

        val x =
            startBounds.x + (endBounds.x - startBounds.x) * t
        val y =
            startBounds.y + (endBounds.y - startBounds.y) * t
        movingView.setX(x)
        movingView.setY(y)
    }
}
