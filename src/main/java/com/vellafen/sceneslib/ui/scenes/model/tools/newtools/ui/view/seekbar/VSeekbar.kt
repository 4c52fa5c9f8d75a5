package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar

import android.content.Context
import android.util.AttributeSet
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.VerticalSeekBar

/** Seek bar of the magnifier: the vertical seek bar, inflated from a layout. */
class VSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VerticalSeekBar(context) {
    init {
        // VerticalSeekBar takes no attributes: the layout's id (so that the page's binding finds the bar) and range are set here.
        if (attrs != null) {
            id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", NO_ID)
            max = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", max)
        }
    }
}
