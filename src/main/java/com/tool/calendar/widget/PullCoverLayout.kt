package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The calendar page's news cover: in [Mode.COVER] its last child moves up over the views above it,
 * in [Mode.NORMAL] it goes back to its place. The listener hears each change of mode.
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
