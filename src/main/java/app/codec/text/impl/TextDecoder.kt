package app.codec.text.impl

import android.widget.TextView
import app.util.text.TextHelpers

// Hidden-string helper: starts a builder for the view's text; hands on to TextHelpers (no decoding).
object TextDecoder {
    @JvmStatic
    fun newBuilderAfterDecode(bytes: ByteArray, key: Int, view: TextView): StringBuilder = TextHelpers.newBuilderAfterDecode(bytes, key, view)
}
