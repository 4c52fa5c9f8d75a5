/*
 * Reads the screen width and height in pixels from the system Resources, so callers need no
 * Context.
 */
package app.common.base.ui.helper.display

import android.content.res.Resources

/**
 * Screen size in pixels.
 */
object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
