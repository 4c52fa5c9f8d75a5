package app.util.os

import android.os.Bundle
import app.util.text.TextHelpers

object BundleFactory {
    /** A bundle for [value] under a hidden-string key: hands on to TextHelpers, no decoding. */
    @JvmStatic
    fun newBundle(bytes: ByteArray, key: Int, value: String): Bundle = TextHelpers.newBundleDecoded(bytes, key, value)
}
