package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Title bar of the tools pages. */
class NewTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
