package app.support.helper.impl

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

// Text helpers of the scenes; hidden strings are taken as the bytes given, no decoding.
object TextHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, text: CharSequence): StringBuilder =
        builder.append(String(bytes)).append(text)

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun setColorSpan(color: Int, text: SpannableString, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, text: SpannableString, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)
}
