/*
 * Converts dp values to pixels using the display metrics of the application context from
 * AppComponentHolder, so the result follows the current screen density.
 */
package app.anim.fly

import android.util.DisplayMetrics
import android.util.TypedValue
import app.common.core.base.di.holder.AppComponentHolder

/**
 * 尺寸转换工具类
 */
object DimensionUtils {
    /**
     * dp转px
     * @param dp dp值
     * @return 对应设备上的px值
     */
    fun dpToPx(dp: Float): Float {
        val context = AppComponentHolder.baseAppComponent.context()
        val displayMetrics: DisplayMetrics = context.getResources().getDisplayMetrics()
        // For example, at density 2.0, dpToPx(8f) returns 16f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
    }
}
