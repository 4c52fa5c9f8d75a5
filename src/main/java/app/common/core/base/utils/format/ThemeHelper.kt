package app.common.core.base.utils.format

import android.content.Context

// app.storage3.ThemeHelper's primary colour resource under the name that these callers use.
object ThemeHelper {
    @JvmStatic
    fun background(context: Context): Int = app.storage3.ThemeHelper.getPrimaryColor(context)
}
