package app.support.calls.res

import android.content.res.Resources
import android.util.DisplayMetrics
import app.util.text.TextHelpers

// Hidden call helper: the call it stands for is named by the bytes it is given; here it is made directly.
object ResourceCalls {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = TextHelpers.getDisplayMetricsDecoded(bytes, key, resources)
}
