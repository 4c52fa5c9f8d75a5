package app.support.text.builder

import android.widget.TextView
import app.util.text.TextHelpers

// Hidden-string builders of the scenes: they hand on to TextHelpers, no decoding.
object BuilderDecoder {
    @JvmStatic fun isDecodedBoolean(bytes: ByteArray, key: Int, flag: Boolean?): Boolean = TextHelpers.checkDecodedBoolean(bytes, key, flag)
    @JvmStatic fun newBuilderAfterDecode(bytes: ByteArray, key: Int, view: TextView): StringBuilder = TextHelpers.newBuilderAfterDecode(bytes, key, view)
    @JvmStatic fun newBuilderDecodedView(bytes: ByteArray, key: Int, view: TextView): StringBuilder = TextHelpers.newBuilderDecodedView(bytes, key, view)
}
