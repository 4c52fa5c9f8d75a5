package app.util.runtime.calls

import android.content.res.Resources
import android.util.DisplayMetrics

// Hidden-call helper: the plain call that the given bytes would name.
object ResourceCalls {
    @JvmStatic
    fun resolveDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
