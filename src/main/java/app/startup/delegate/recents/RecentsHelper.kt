package app.startup.delegate.recents

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent

// Keeps the page's task out of the recent apps when the intent that started it asks so.
object RecentsHelper {
    @JvmStatic
    fun excludeFromRecentsIfNeeded(activity: Activity) {
        if (activity.intent.flags and Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS == 0) return
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.appTasks.forEach { it.setExcludeFromRecents(true) }
    }
}
