/*
 * Gives Java callers static access to the app context through AppComponents, and to the screen
 * width taken from the system display metrics.
 */
package app

import android.content.Context
import android.content.res.Resources
import app.base.component.AppComponents

/**
 * The app's component, and the screen's width in pixels.
 */
object AppRegistry {
    @JvmStatic
    fun getBaseAppComponent(): Component = Component

    object Component {
        fun getContext(): Context = AppComponents.baseAppComponent.context()
    }

    object DisplayUtils {
        /**
         * Read fresh on each access, never cached.
         */
        val screenWidth: Int
            get() = Resources.getSystem().displayMetrics.widthPixels
    }
}
