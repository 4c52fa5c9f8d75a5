package app.support.runtime.helpers

import android.content.res.Resources
import android.util.DisplayMetrics
import app.util.text.TextHelpers

// Hidden-call helpers: the plain calls that the given bytes would name; strings stay as given bytes.
object InlineHelpers {
    @JvmStatic
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = TextHelpers.getDisplayMetricsDecoded(bytes, key, resources)

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelpers.appendDecoded(bytes, key, builder)
}
