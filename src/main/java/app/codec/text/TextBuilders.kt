package app.codec.text

import android.widget.TextView

// Hidden-string builders: they start from the bytes they are given as a String, no decoding.
object TextBuilders {
    @JvmStatic fun fromTextView(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder(String(bytes))
    @JvmStatic fun appendNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder = builder.append(String(bytes)).append(value)
}
