package util.screen.size.convert

import android.content.Context

/** Converts density-independent pixels to pixels. */
object DensityUtil {

    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
