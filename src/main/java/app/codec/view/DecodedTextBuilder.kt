package app.codec.view

import android.widget.TextView
import app.util.text.TextHelpers

// Hidden-string builder: hands on to TextHelpers, no decoding.
object DecodedTextBuilder {
    @JvmStatic fun newBuilderDecodedView(bytes: ByteArray, key: Int, view: TextView): StringBuilder = TextHelpers.newBuilderDecodedView(bytes, key, view)
}
