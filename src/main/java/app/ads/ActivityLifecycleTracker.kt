package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.cache.loader2.RouterHolder

// Counts the started pages; tells RouterHolder's listeners when the app comes to the front or leaves it.
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    var startedCount = 0
        private set
    // The last page stopped to be re-created (a rotation): the app stays at the front.
    private var changingConfigurations = false

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && !changingConfigurations) RouterHolder.getInstance().dispatch(true)
        changingConfigurations = false
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        changingConfigurations = activity.isChangingConfigurations
        if (startedCount == 0 && !changingConfigurations) RouterHolder.getInstance().dispatch(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
