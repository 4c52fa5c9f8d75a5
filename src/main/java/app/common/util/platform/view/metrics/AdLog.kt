/*
 * Scales dp by screen density and adds 0.5 before truncating, so it rounds: 10 dp at density 2.75
 * gives 28.
 */
package app.common.util.platform.view.metrics

import android.content.Context

object AdLog {

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
