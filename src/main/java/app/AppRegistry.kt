package app

import android.content.res.Resources

/**
 * The app's component, and the screen's width in pixels.
 */
object AppRegistry {
    @JvmStatic
    fun getBaseAppComponent() = app.base.component.AppComponents.baseAppComponent

    object DisplayUtils {
        val screenWidth: Int
            get() = Resources.getSystem().displayMetrics.widthPixels
    }
}
