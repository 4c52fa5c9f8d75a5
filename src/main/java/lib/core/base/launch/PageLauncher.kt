/*
 * Starts the app's own launch activity from a given activity, through one shared instance.
 */
package lib.core.base.launch

import android.app.Activity

// Opens the app's start page from a link.
class PageLauncher private constructor() {
    fun launch(activity: Activity) {
        // Without a launch intent for the package, nothing starts.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(intent)
    }

    companion object {
        private val instance = PageLauncher()

        @JvmStatic
        fun getInstance(): PageLauncher = instance
    }
}
