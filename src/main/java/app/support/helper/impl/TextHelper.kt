/*
 * Hands each call on to the TextHelpers method with the same arguments, so the scenes build text
 * and set spans through one object.
 */
package app.support.helper.impl

import android.text.SpannableString
import app.util.text.TextHelpers

// Text helpers of the scenes; hidden strings are taken as the bytes given, no decoding.
object TextHelper {
    /**
     * The names differ: appendDecoded hands on to appendDecodedAndObj, and buildDecoded hands on
     * to TextHelpers.appendDecoded.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, text: CharSequence) =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, text)

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelpers.appendDecoded(bytes, key, builder)

    @JvmStatic
    fun setColorSpan(color: Int, text: SpannableString, start: Int, end: Int, flags: Int) =
        TextHelpers.setForegroundColorSpan(color, text, start, end, flags)

    @JvmStatic
    fun setStyleSpan(style: Int, text: SpannableString, start: Int, end: Int, flags: Int) =
        TextHelpers.setStyleSpan(style, text, start, end, flags)
}
