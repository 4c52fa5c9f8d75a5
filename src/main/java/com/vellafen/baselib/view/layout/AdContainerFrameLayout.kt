package com.vellafen.baselib.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame that an ad view is placed in. */
class AdContainerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
