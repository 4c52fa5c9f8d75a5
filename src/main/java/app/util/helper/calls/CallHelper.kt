package app.util.helper.calls

import android.view.View

/** Calls that take a hidden string: its bytes are given back as they are, undecoded. */
object CallHelper {

    /** Sets [flags] as the system UI visibility of [view]. */
    @JvmStatic
    fun setSystemUiVisibility(bytes: ByteArray, key: Int, view: View, flags: Int) {
        @Suppress("DEPRECATION")
        view.systemUiVisibility = flags
    }

    @JvmStatic
    fun appendWithText(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): StringBuilder =
        builder.append(String(bytes)).append(text)
}
