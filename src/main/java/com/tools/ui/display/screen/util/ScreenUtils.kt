/*
 * Both sizes are in pixels, read from the system resources' display metrics without any context.
 */
package com.tools.ui.display.screen.util

import android.content.res.Resources

/**
 * Screen size in pixels.
 */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
