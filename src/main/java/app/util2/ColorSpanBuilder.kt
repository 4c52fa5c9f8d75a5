package app.util2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Colours text.
 */
class ColorSpanBuilder {
    fun colorize(text: CharSequence, color: Int): SpannableString =
        SpannableString(text).apply {
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
