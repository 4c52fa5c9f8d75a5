/*
 * A drawable that fills its bounds with a single paint. It reports a one-pixel intrinsic size
 * along the list's stacking direction and no intrinsic size across it, so the size across comes
 * from whatever bounds the caller sets. `color`, `alpha` and the color filter all change that
 * shared paint.
 */
package ui.recycler.divider

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/** A one-pixel divider line in [color], across a list of the given orientation. */
class DividerStyle(private val orientation: Int) : Drawable() {
    private val paint = Paint()

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            // Asks the drawable's callback to redraw so that a new color shows at once.
            invalidateSelf()
        }

    /**
     * In a vertical list this is 1 pixel tall, and -1 means no intrinsic size, so the width is
     * taken from the bounds. A horizontal list gets the reverse from `getIntrinsicWidth`.
     */
    override fun getIntrinsicHeight(): Int = if (orientation == RecyclerView.VERTICAL) 1 else -1

    override fun getIntrinsicWidth(): Int = if (orientation == RecyclerView.VERTICAL) -1 else 1

    override fun draw(canvas: Canvas) {
        // Fills the whole bounds, so the line's thickness is whatever height or width the caller
        // gives the bounds.
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
