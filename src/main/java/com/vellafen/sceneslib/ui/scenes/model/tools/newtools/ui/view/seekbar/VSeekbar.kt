package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar

import android.content.Context
import android.util.AttributeSet
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.VerticalSeekBar

/** Seek bar of the magnifier: the vertical seek bar, inflated from a layout. */
class VSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VerticalSeekBar(context)
