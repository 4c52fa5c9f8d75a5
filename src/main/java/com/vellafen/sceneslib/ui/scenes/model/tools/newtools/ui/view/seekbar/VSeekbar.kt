package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/** Seek bar of the magnifier. */
class VSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SeekBar(context, attrs)
