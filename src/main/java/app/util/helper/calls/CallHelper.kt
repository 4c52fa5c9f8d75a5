package app.util.helper.calls

import android.view.View
import app.util.text.TextHelpers

/** Calls that take a hidden string: its bytes are given back as they are, undecoded. */
object CallHelper {

    /** Sets [flags] as the system UI visibility of [view]. */
    @JvmStatic
    fun setSystemUiVisibility(bytes: ByteArray, key: Int, view: View, flags: Int) =
        TextHelpers.setViewSystemUiVisibility(bytes, key, view, flags)

    @JvmStatic
    fun appendWithText(bytes: ByteArray, key: Int, builder: StringBuilder, text: String) =
        TextHelpers.appendDecodedTail(bytes, key, builder, text)
}
