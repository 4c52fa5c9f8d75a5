package app.common.base.drawable

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity

/** Draws [drawable] at its own size, placed in the bounds by [gravity] (the whole bounds while it has none). */
class DrawableWrapper(drawable: Drawable) : android.graphics.drawable.InsetDrawable(drawable, 0) {
    var gravity: Int = Gravity.NO_GRAVITY

    override fun onBoundsChange(bounds: Rect) {
        val inner = drawable ?: return
        if (gravity == Gravity.NO_GRAVITY) {
            inner.bounds = bounds
            return
        }
        val width = if (inner.intrinsicWidth > 0) inner.intrinsicWidth else bounds.width()
        val height = if (inner.intrinsicHeight > 0) inner.intrinsicHeight else bounds.height()
        val placed = Rect()
        Gravity.apply(gravity, width, height, bounds, placed)
        inner.bounds = placed
    }

    override fun invalidateSelf() {
        onBoundsChange(bounds)
        super.invalidateSelf()
    }
}
