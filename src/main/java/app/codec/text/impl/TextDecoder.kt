package app.codec.text.impl

import android.view.View

// Hidden-string helper: starts a builder with the bytes it is given as a String, unchanged (no decoding).
object TextDecoder {
    @JvmStatic
    fun newBuilderAfterDecode(bytes: ByteArray, key: Int, view: View?): StringBuilder = StringBuilder(String(bytes))
}
