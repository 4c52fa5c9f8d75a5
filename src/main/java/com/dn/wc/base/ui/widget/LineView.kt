package com.dn.wc.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Line chart area of the weather detail page. */
class LineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
