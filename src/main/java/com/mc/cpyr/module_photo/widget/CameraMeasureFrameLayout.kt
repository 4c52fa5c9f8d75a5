/*
 * Reports the spec sizes from each measure pass of a FrameLayout to an optional listener, after
 * the normal measuring has run.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraMeasureFrameLayout: FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var onMeasureListener: OnMeasureListener? = null
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come from the incoming specs, so in AT_MOST or UNSPECIFIED modes they can differ
        // from the measured width and height.
        onMeasureListener?.onMeasured(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    interface OnMeasureListener {
        fun onMeasured(w: Int, h: Int)
    }
}
