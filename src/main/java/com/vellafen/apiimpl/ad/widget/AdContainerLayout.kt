package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.widget.FrameLayout

/**
 * The frame that an ad card's view is shown in: it keeps the card's width and height in pixels (priority and
 * index, as AdListener sizes the card), its render type (position) and a scale; only the scale is applied.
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
