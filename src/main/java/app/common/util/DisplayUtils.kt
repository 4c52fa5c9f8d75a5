package app.common.util

import android.content.res.Resources

/**
 * Screen width in pixels.
 */
object DisplayUtils {
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
