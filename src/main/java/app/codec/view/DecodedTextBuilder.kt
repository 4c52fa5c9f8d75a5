package app.codec.view

import android.widget.TextView

// Hidden-string builder: starts from the bytes it is given as a String, no decoding.
object DecodedTextBuilder {
    @JvmStatic fun newBuilderDecodedView(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder(String(bytes))
}
