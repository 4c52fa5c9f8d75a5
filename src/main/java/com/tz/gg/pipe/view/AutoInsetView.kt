package com.tz.gg.pipe.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame that pads its content by the system window insets. */
class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        fitsSystemWindows = true
    }
}
