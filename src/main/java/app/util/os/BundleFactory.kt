package app.util.os

import android.os.Bundle

object BundleFactory {
    /** A bundle holding [value] under the hidden-string key [bytes], left undecoded. */
    @JvmStatic
    fun newBundle(bytes: ByteArray, key: Int, value: String?): Bundle =
        Bundle().apply { putString(String(bytes), value) }
}
