/*
 * Converts between pixels and dp using the system display density, and builds a format pattern for
 * floats from a precision value.
 */
package app.anim

import android.content.res.Resources
import app.util.text.TextHelpers
import kotlin.math.roundToInt
import swipeBackLayout.ByteDecoder

/**
 * dp转px工具
 */
object DimenUtils {

    @JvmStatic
    fun toDp(px: Float): Int {
        val density: Float = TextHelpers.getDisplayMetricsDecoded(byteArrayOf(), 71, Resources.getSystem()).density

        // Divides by the density and rounds, so 30 px at density 3 gives 10 dp.
        return (px / density).roundToInt()
    }

    // 带语义化的精度控制方法
    @JvmStatic
    fun formatFloat(value: Float, precision: Int): String {
        val format = ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 146) + precision + ""
        // The precision is appended to a decoded prefix, so the pattern that results depends on
        // that prefix.
        return String.format(format, value)
    }

    @JvmStatic
    fun toPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        // For example, 10 dp at density 2.75 is 27.5, which rounds to 28.
        return (dp * metrics.density).roundToInt()
    }

}
