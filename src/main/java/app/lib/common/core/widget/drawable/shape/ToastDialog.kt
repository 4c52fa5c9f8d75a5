package app.lib.common.core.widget.drawable.shape

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A filled rounded rectangle with a soft shadow around it, as the background of an ad layer.
 * The corner radii default to the shadow radius when none are given.
 */
class ToastDialog(private val cornerRadius: Float?, color: Int) : Drawable() {

    var shadowRadius = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = color }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        paint.setShadowLayer(shadowRadius, 0f, 0f, SHADOW_COLOR)
        rect.set(bounds)
        rect.inset(shadowRadius, shadowRadius)
        val radius = cornerRadius ?: shadowRadius
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val SHADOW_COLOR = 0x33000000
    }
}
