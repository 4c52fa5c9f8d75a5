package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** The calendar page's list, whose scrolling can be switched off while the page reloads. */
class CSRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var scrollEnabled = true

    fun setEnableScroll(enable: Boolean) {
        scrollEnabled = enable
    }

    // Rows still get their touches while scrolling is off.
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = scrollEnabled && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean = scrollEnabled && super.onTouchEvent(e)
}
