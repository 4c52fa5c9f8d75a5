/*
 * Draws a dashed red rectangle over its children and shifts the dash phase each frame while
 * attached, so the dashes seem to run around the border.
 */
package androidx.appcompat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/** A frame around an ad card whose border is drawn with a dash that runs around it. */
open class RunningBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#FFE53935")
    }
    private var phase = 0f

    init {
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        paint.pathEffect = android.graphics.DashPathEffect(floatArrayOf(24f, 12f), phase)
        // Insets by half the 4-pixel stroke so the whole line stays inside the view.
        canvas.drawRect(2f, 2f, width - 2f, height - 2f, paint)
        if (isAttachedToWindow) {
            // Dash plus gap is 36, so a step of 2 per frame repeats the pattern every 18 frames.
            phase -= 2f
            postInvalidateOnAnimation()
        }
    }
}
