package app.protect.res.access

import android.content.res.Resources
import android.util.DisplayMetrics

// Hidden-call helper: the plain call that the given bytes would name.
object ResourceAccess {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
