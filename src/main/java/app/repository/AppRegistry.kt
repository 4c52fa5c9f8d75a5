package app.repository

import android.content.res.Resources

/**
 * Screen width in pixels.
 */
object AppRegistry {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
