package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Camera preview area of the magnifier. */
class FocusPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
