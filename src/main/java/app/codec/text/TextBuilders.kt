package app.codec.text

import android.widget.TextView
import app.util.text.TextHelpers

// Hidden-string builders: they hand on to TextHelpers, no decoding.
object TextBuilders {
    @JvmStatic fun fromTextView(bytes: ByteArray, key: Int, view: TextView): StringBuilder = TextHelpers.newBuilderAfterDecode(bytes, key, view)
    @JvmStatic fun appendNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int) = TextHelpers.appendDecodedAndInt(bytes, key, builder, value)
}
