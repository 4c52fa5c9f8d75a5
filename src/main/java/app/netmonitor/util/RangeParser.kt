/*
 * Builds a BssidKey for an ssid and, when range text is given, looks for two marked sections in
 * it. The first section is logged and checked as an integer. The second is split, its values are
 * parsed as floats, and the second value becomes lastIndex. Parse failures are only logged, so the
 * returned key keeps whatever fields were set before the failure.
 */
package app.netmonitor.util

import android.util.Log
import app.config.model.BssidKey
import app.support.strings.codec.core.StringCodec
import app.support.text.builder.StringAppender
import common.math.core.util.fromFloat
import textcodec.runtime.StringDecoder

/**
 * Builds a [BssidKey] and reads the values found between markers in the given text.
 * firstIndex is -1 when the text is null or empty, 0 otherwise.
 */
object RangeParser {
    // Decodes a string once when the object is loaded.
    init {
        StringCodec.decode(byteArrayOf(), 26)
    }

    @JvmStatic
    internal fun parseRange(ssid: String, rangeString: String?): BssidKey {
        val key = BssidKey(ssid, "")
        if (rangeString.isNullOrEmpty()) {
            key.firstIndex = -1; return key
        }

        key.firstIndex = 0
        var pos = rangeString.indexOf(StringCodec.decode(byteArrayOf(), 40), ignoreCase = true)
        // Moves pos 10 characters past where the start marker begins; because of the pos > 0 test,
        // a marker at index 0 counts as absent.
        if (pos > 0) pos += 10
        val end = rangeString.indexOf(StringCodec.decode(byteArrayOf(), 249), ignoreCase = true)

        // The number section is read only when both markers are found after index 0 and the start
        // comes before the end.
        if (pos > 0 && end > 0 && pos < end) {
            val numberText = rangeString.substring(pos, end)
            Log.i(StringCodec.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 37) + numberText)
            try {
                Integer.parseInt(numberText)
            } catch (e: Exception) {
                val tag = StringCodec.decode(byteArrayOf(), 136)
                val builder = StringBuilder()
                StringAppender.appendPrefixed(byteArrayOf(), 76, builder, numberText)
                Log.e(tag, builder.append(StringCodec.decode(byteArrayOf(), 154)).toString())
            }
        }

        pos = rangeString.indexOf(StringDecoder.decode(byteArrayOf(), 144))
        if (pos > 0) {
            // Takes the text from 8 characters past the marker up to the first occurrence of the
            // closing marker anywhere in the string.
            val listText = rangeString.substring(pos + 8, rangeString.indexOf(StringCodec.decode(byteArrayOf(), 41)))
            val parts = listText.split(*emptyArray<String>())
            try {
                // Only the second value is stored. With exactly two parts, lastIndex is set and
                // then parts[2] throws into the catch, so the key keeps that value.
                fromFloat(parts[0].toFloat())
                key.lastIndex = fromFloat(parts[1].toFloat())
                fromFloat(parts[2].toFloat())
                fromFloat(parts[3].toFloat())
            } catch (e: Exception) {
                val tag = StringCodec.decode(byteArrayOf(), 206)
                val builder = StringBuilder()
                StringAppender.appendLabeled(byteArrayOf(), 1, builder, listText)
                Log.e(tag, builder.append(StringCodec.decode(byteArrayOf(), 177)).toString())
            }
        }
        return key
    }
}
