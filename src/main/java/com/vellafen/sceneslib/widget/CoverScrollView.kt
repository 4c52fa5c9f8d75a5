/*
 * A NestedScrollView whose first grandchild acts as a header, and whose scrolling depends on where
 * a touch lands and how far the header has scrolled. onMeasure records the header height, and
 * onScrollChanged records the current offset and forwards it to the registered SizeListener.
 * shouldHandleScroll compares those two values with a 200-pixel threshold and the current
 * ScrollMode. The touch, intercept and nested-scroll overrides use its answer to decide whether
 * this view or its children take the gesture.
 */
package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.codec.builder.core.StringAppender
import app.codec.strings.core.impl.StringDecoder
import app.drawing.path.SizeListener
import textcodec.strings.TextDecoder

class CoverScrollView(context: Context) : NestedScrollView(context, null, 0) {

    companion object {
        var TAG = javaClass.name
    }

    private var lastScrollY = 0
    private var contentHeight = 0
    private val threshold = 200f
    private var scrollListener: SizeListener? = null
    private var scrollMode: ScrollMode = ScrollMode.DEFAULT

    // Scrolling is handled while the header is not nearly scrolled away, or while in the default mode.
    private fun shouldHandleScroll(): Boolean {
        // Example: header 800 and lastScrollY 500 gives 500 < 600, so the mode is reset and
        // scrolling is handled; at 650 the answer depends only on the mode.
        if (lastScrollY < contentHeight - threshold) {
            scrollMode = ScrollMode.DEFAULT
            return true
        }
        return scrollMode == ScrollMode.DEFAULT
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        Log.d(TAG, "${TextDecoder.decode(byteArrayOf(), 186)}${ev?.y}${StringDecoder.decode(byteArrayOf(), 249)}$contentHeight${StringDecoder.decode(byteArrayOf(), 232)}$scrollY")
        val y = ev!!.y
        // The touch counts only if it lands on the header part still on screen: with header 800
        // and scrollY 300, only y below 500 qualifies.
        return if (contentHeight - scrollY > 0 && y < contentHeight - scrollY) {
            if (shouldHandleScroll()){
                super.onInterceptTouchEvent(ev)
            } else {
                true
            }
        } else {
            scrollMode == ScrollMode.DEFAULT
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The layout must have a ViewGroup as its first child, and that group's first child is the
        // header; the height is refreshed on every measure pass.
        val header: View = (this.getChildAt(0) as ViewGroup).getChildAt(0)
        contentHeight = header.measuredHeight
    }

    override fun onScrollChanged(left: Int, top: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(left, top, oldl, oldt)
        val builder = StringBuilder()
        StringAppender.appendWithInt(byteArrayOf(), 73, builder, left)
        Log.d(TAG, builder.append(StringDecoder.decode(byteArrayOf(), 162)).append(top).toString())
        scrollListener?.onSizeChanged(left, top)
        // This offset is what shouldHandleScroll compares against the header height.
        lastScrollY = top
        val mode = ScrollMode.DEFAULT
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // A value of 1 is the horizontal-only axis flag, so purely horizontal nested scrolls are
        // refused.
        if (nestedScrollAxes == 1) {
            return false
        }
        return if (!shouldHandleScroll()) {
            false
        } else {
            // Super is called here only for its logged result; this branch returns true whatever
            // super returns.
            Log.d(TAG, "${StringDecoder.decode(byteArrayOf(), 25)}${super.onStartNestedScroll(child, target, nestedScrollAxes)}")
            true
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (shouldHandleScroll()) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    // In the default mode the unconsumed vertical distance is scrolled by this view.
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 178))
        builder.append(scrollMode)
        builder.append(StringDecoder.decode(byteArrayOf(), 87))
        builder.append(target)
        StringAppender.appendWithValue(byteArrayOf(), 189, builder, dyConsumed)
        StringAppender.appendWithValue(byteArrayOf(), 85, builder, dyUnconsumed)
        Log.d(TAG, builder.append(StringDecoder.decode(byteArrayOf(), 224)).append(type).toString())
        if (scrollMode == ScrollMode.DEFAULT) {
            // All leftover vertical distance is reported as consumed, so it is not passed further
            // up the nested-scroll chain.
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }

    internal fun setOnScrollEventListener(closing: SizeListener) {
        // Only one listener is kept, and each call replaces the previous one.
        this.scrollListener = closing
    }


}
