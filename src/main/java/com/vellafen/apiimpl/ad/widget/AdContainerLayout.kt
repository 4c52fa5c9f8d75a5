package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.widget.FrameLayout

/**
 * The frame that an ad card's view is shown in, with the card's order values and a scale.
 */
class AdContainerLayout(context: Context) : FrameLayout(context) {
    var priority = 0
    var index = 0
    var position = 0

    var scale = 1f
        set(value) {
            field = value
            scaleX = value
            scaleY = value
        }
}
