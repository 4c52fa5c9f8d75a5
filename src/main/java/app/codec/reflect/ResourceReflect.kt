package app.codec.reflect

import android.content.res.Resources
import android.util.DisplayMetrics
import app.util.text.TextHelpers

// Hidden-name reflective call: reads the display metrics directly (no decoding).
object ResourceReflect {
    @JvmStatic
    fun metrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = TextHelpers.getDisplayMetricsDecoded(bytes, key, resources)
}
