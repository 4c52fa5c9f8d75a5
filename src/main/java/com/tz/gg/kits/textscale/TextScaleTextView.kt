/*
 * Hands its construction arguments to a TextScaler and ties that scaler's observer to the window:
 * attaching registers it, detaching removes it.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.text.scale.TextScaler

// A TextView whose text size follows the app's font scale while it is attached.
open class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val textScaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        textScaler.registerScaleObserver()
    }

    override fun onDetachedFromWindow() {
        // Unregisters before the superclass detaches, the mirror image of attaching, where
        // registration follows super.
        textScaler.unregisterScaleObserver()
        super.onDetachedFromWindow()
    }
}
