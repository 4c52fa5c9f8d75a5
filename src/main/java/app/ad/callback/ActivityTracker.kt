/*
 * Starts config loading once, the first time a resumed activity is a Record. The single instance
 * is created lazily through the companion's factory. The hasStarted flag keeps later resumes from
 * starting loading again, and every other lifecycle callback is empty.
 */
package app.ad.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import app.ad.config.ConfigHelper
import app.content.model.Record
import strings.codec.StringDecoder

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        val factory: Lazy<ActivityTracker> = lazy { ActivityTracker() }

        init {
            // Runs once when the class is loaded; the result is unused.
            StringDecoder.decodeString(byteArrayOf(), 146)
        }
    }

    /**
     * Goes from false to true once, just before ConfigHelper.startLoading runs, and is never reset
     * in this class.
     */
    @JvmField
    var hasStarted = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (!hasStarted.get()) {
            // A resumed activity of any other type leaves the flag false, so a later Record resume
            // can still start loading.
            if (activity is Record) {
                hasStarted.set(true)
                ConfigHelper.startLoading()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
