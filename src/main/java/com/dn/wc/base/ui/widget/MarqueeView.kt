package com.dn.wc.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** Flipper that scrolls banner messages. */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs)
