package app.protect.res.access

import android.content.res.Resources
import android.util.DisplayMetrics
import app.util.text.TextHelpers

// Hidden-call helper: the plain call that the given bytes would name.
object ResourceAccess {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = TextHelpers.getDisplayMetricsDecoded(bytes, key, resources)
}
