/*
 * Strokes a rounded-rectangle outline with a sweep gradient and spins the gradient to animate the
 * border. onBoundsChange builds the path, paint and degrees-per-millisecond rate in the lazily
 * created SpinnerState. draw rotates the shader around the centre by elapsed time and, while
 * running, schedules its own next frame. start and stop set or clear the start time and begin or
 * cancel that frame loop.
 */
package app.ui.binding

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max

class SpinnerDrawable(
        private var strokeWidth: Float,
        private var cornerRadius: Float,
        private var duration: Long,
        private val colors: IntArray
) : Drawable(), Animatable {
    
    /*********************************************
     *      属性
     *********************************************/
    inner class SpinnerState : Animatable {
        
        /*
         * paint path sweep startTime
         */
        
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        
        /**
         * Stays null until the first onBoundsChange, and draw paints nothing until then.
         */
        var path: Path? = null
        val bounds: Rect = Rect()
        /**
         * Degrees per millisecond. The default is replaced by 360/duration once bounds are set.
         */
        var sweepAngle = 2f
        /**
         * Zero means stopped. start stores uptime, which is positive, so any started state counts
         * as running.
         */
        var startTime: Long = 0
        
        override fun isRunning(): Boolean {
            return startTime > 0
        }
        
        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }
        
        override fun stop() {
            startTime = 0
        }
        
    }
    
    private val state by lazy { SpinnerState() }
    
    /*********************************************
     *      方法
     *********************************************/
    
    override fun draw(canvas: Canvas) {
        val startTime = System.currentTimeMillis()
        val state = getSpinnerState()
        if (state.path != null) {
            canvas.save()

            // If the drawable is stopped, startTime is 0, so passTime is the whole uptime. One
            // frame still draws at that angle.
            val passTime = SystemClock.uptimeMillis() - state.startTime
            // duration must be nonzero, because Long modulo by zero throws. For example, with
            // duration 1000 the rate is 0.36 deg/ms. At passTime 2500 the remainder is 500, so the
            // rotation is 180°.
            var rotate = state.sweepAngle * (passTime % duration)

            val shader = state.paint.shader
            val matrix = if (shader != null) {
                val m = Matrix()
                shader.getLocalMatrix(m)
                m
            } else {
                Matrix()
            }
            // Rotating about the bounds centre, which is also the gradient centre, makes the
            // colours spin in place.
            matrix.setRotate(rotate, state.bounds.centerX().toFloat(), state.bounds.centerY().toFloat())
            shader?.setLocalMatrix(matrix)
            canvas.drawPath(state.path!!, state.paint)

            canvas.restore()
        }
        
        // Schedule the next frame about 16 ms after this one started, at least 1 ms ahead.
        val deltaTime = System.currentTimeMillis() - startTime
        // Only a running drawable re-arms itself, so stop ends the chain after the current frame.
        // For example, a 5 ms draw gives an 11 ms delay, and a 20 ms draw gives 1 ms.
        if (isRunning) {
            scheduleSelf(invalidateRunnable, SystemClock.uptimeMillis() + max(16 - deltaTime, 1))
        }


    }
    
    override fun isRunning(): Boolean {
        return getSpinnerState().isRunning
    }
    
    fun getSpinnerState(): SpinnerState {
        return state
    }
    
    /**
     * Alpha and colour filters are ignored, so the paint's own colours always apply.
     */
    override fun setAlpha(alpha: Int) {}
    
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    
    /**
     * Only the outline is painted, so the rest of the bounds stays see-through.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
    
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val state = getSpinnerState()
        val b = state.bounds
        b.set(bounds)

        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // bounds. For example, a width of 6 on 0..100 gives a path from 3 to 97.
        val offset = (strokeWidth / 2).toInt()

        state.path = Path()
        
        b.left += offset
        b.top += offset
        b.right -= offset
        b.bottom -= offset

        with(state.path!!) {
            moveTo(b.left.toFloat(), b.top.toFloat())
            lineTo(b.right.toFloat(), b.top.toFloat())
            lineTo(b.right.toFloat(), b.bottom.toFloat())
            lineTo(b.left.toFloat(), b.bottom.toFloat())

            close()
        }


        // The inset is symmetric, so this centre matches the original bounds. Null positions
        // spread the colours evenly around the circle.
        val gradient = SweepGradient(
                state.bounds.centerX().toFloat(),
                state.bounds.centerY().toFloat(),
                colors,
                null)
        state.paint.shader = gradient
        // The corner effect rounds the four sharp corners of the rectangle path.
        state.paint.pathEffect = CornerPathEffect(cornerRadius)
        state.paint.style = Paint.Style.STROKE
        state.paint.strokeWidth = strokeWidth
        // One full turn per duration. For example, 1200 ms gives 0.3°/ms.
        state.sweepAngle = 360f / duration

    }
    
    /*********************************************
     *      Animatable
     *********************************************/
    
    override fun start() {
        // The guard keeps repeated calls from resetting startTime, which would make the angle
        // jump. invalidateSelf triggers the first draw, and that draw starts the frame loop.
        if (!isRunning) {
            getSpinnerState().start()
            invalidateSelf()
        }
    }
    
    override fun stop() {
        if (isRunning) {
            getSpinnerState().stop()
        }
        // A pending frame is removed even if the drawable was not running, so no stray redraw
        // fires.
        unscheduleSelf(invalidateRunnable)
    }

    /*********************************************
     *      Invalidate operation
     *********************************************/

    private val invalidateRunnable = Runnable { invalidateSelf() }

}
