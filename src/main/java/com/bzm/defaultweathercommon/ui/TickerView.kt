package com.bzm.defaultweathercommon.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import android.widget.ViewFlipper

/** A line of headlines that flip one after another. */
class TickerView(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    fun clearItems() {
        removeAllViews()
    }

    /** Shows [items], each in at most [maxLines] lines, flipping every [intervalMillis]. */
    fun startWithList(items: List<CharSequence>, maxLines: Int, intervalMillis: Int) {
        items.forEach { text ->
            addView(TextView(context).apply {
                this.text = text
                this.maxLines = maxLines
                setTextColor(0xFFFFFFFF.toInt())
            })
        }
        flipInterval = intervalMillis
        if (childCount > 1) startFlipping()
    }
}
