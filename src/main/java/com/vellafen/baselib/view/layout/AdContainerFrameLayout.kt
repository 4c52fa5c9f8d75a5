package com.vellafen.baselib.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame that an ad view is placed in. */
class AdContainerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var sizeListener: ((AdContainerFrameLayout, Int, Int) -> Unit)? = null

    /** [listener] hears the frame's new width and height each time its size changes. */
    fun setOnSizeChanged(listener: (AdContainerFrameLayout, Int, Int) -> Unit) {
        sizeListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeListener?.invoke(this, w, h)
    }
}
