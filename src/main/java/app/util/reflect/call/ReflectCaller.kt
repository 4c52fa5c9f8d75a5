package app.util.reflect.call

import android.content.res.Resources
import android.util.DisplayMetrics
import app.util.text.TextHelpers

/** The hidden call that the permission dialog sizes itself by: TextHelpers.getDisplayMetricsDecoded. */
object ReflectCaller {
    @JvmStatic
    fun invokeMethod(bytes: ByteArray, key: Int, target: Resources): DisplayMetrics =
        TextHelpers.getDisplayMetricsDecoded(bytes, key, target)
}
