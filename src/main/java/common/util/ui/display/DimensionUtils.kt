package common.util.ui.display

import android.content.Context

object DimensionUtils {
    /** [dp] density-independent pixels in pixels, rounded. */
    @JvmStatic
    fun dp(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
