package app.codec.bundle.decoder

import android.os.Bundle

/** Hidden string as a Bundle key: the bytes are given back as they are, undecoded. */
object BundleDecoder {

    @JvmStatic
    fun createBundle(bytes: ByteArray, key: Int, value: String?): Bundle =
        Bundle().apply { putString(String(bytes, Charsets.UTF_8), value) }
}
