package app.res

import app.util.DensityUtil

// The first commit's size and number helpers (app/util/DensityUtil.kt, app/anim/DimenUtils.kt) under the names that
// BigImageBgAdapter, AwardSuccessDialog and ItemGroupViewModel use.
object FloatFormatter {
    @JvmStatic
    fun dp(value: Float): Int = DensityUtil.dpToPx(value)

    @JvmStatic
    fun formatFloat(value: Float, digits: Int): String = app.anim.DimenUtils.formatFloat(value, digits)

    object DimenUtils {
        @JvmStatic
        fun dpToPx(value: Float): Int = DensityUtil.dpToPx(value)
    }
}
