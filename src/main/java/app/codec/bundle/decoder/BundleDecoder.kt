package app.codec.bundle.decoder

import android.os.Bundle
import app.util.text.TextHelpers

/** Hidden string as a Bundle key: hands on to TextHelpers, no decoding. */
object BundleDecoder {

    @JvmStatic
    fun createBundle(bytes: ByteArray, key: Int, value: String): Bundle = TextHelpers.newBundleDecoded(bytes, key, value)
}
