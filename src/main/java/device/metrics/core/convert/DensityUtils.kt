package device.metrics.core.convert

import android.content.Context

/** Converts density-independent pixels to pixels. */
object DensityUtils {

    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
