package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * The calendar page's news cover: in [Mode.COVER] its last child moves up over the views above it,
 * in [Mode.NORMAL] it goes back to its place. A pull up that starts on the cover covers the page.
 * The listener hears each change of mode.
 */
class PullCoverLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Mode { NORMAL, COVER }

    interface ModeListener {
        fun onModeChanged(mode: Mode)

        fun onOffsetChanged(deltaX: Int, deltaY: Int)
    }

    var modeListener: ModeListener? = null

    private var current = Mode.NORMAL

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downY = -1f

    // The cover is as tall as the layout: in its place it runs on past the bottom, and moved up it reaches the bottom too.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val cover = if (childCount > 0) getChildAt(childCount - 1) else return
        cover.measure(MeasureSpec.makeMeasureSpec(cover.measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY))
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = pulled(ev) || super.onInterceptTouchEvent(ev)

    // A press on the cover is kept, so that the pull that follows comes here.
    override fun onTouchEvent(ev: MotionEvent): Boolean = pulled(ev) || downY >= 0 || super.onTouchEvent(ev)

    private fun pulled(ev: MotionEvent): Boolean {
        val cover = if (childCount > 0) getChildAt(childCount - 1) else return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = if (current == Mode.NORMAL && ev.y >= cover.top + cover.translationY) ev.y else -1f
            MotionEvent.ACTION_MOVE -> if (downY >= 0 && downY - ev.y > touchSlop) {
                downY = -1f
                setMode(Mode.COVER)
                return true
            }
            else -> downY = -1f
        }
        return false
    }

    fun getMode(): Mode = current

    fun setMode(mode: Mode) {
        if (mode == current) return
        current = mode
        val cover = if (childCount > 0) getChildAt(childCount - 1) else null
        if (cover != null) {
            val offset = if (mode == Mode.COVER) -cover.top else 0
            val delta = offset - cover.translationY.toInt()
            cover.translationY = offset.toFloat()
            modeListener?.onOffsetChanged(0, delta)
        }
        modeListener?.onModeChanged(mode)
    }
}
