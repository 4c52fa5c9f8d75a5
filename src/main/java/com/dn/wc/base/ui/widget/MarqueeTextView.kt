package com.dn.wc.base.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text that scrolls sideways; [scrollSpeed] is the number of marquee repeats (-1: for ever). */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    @JvmField
    var scrollSpeed: Int = -1

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = scrollSpeed
        isSelected = true
    }

    override fun onAttachedToWindow() {
        marqueeRepeatLimit = scrollSpeed
        super.onAttachedToWindow()
    }
}
