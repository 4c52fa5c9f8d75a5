/*
 * Fans out every Activity lifecycle event to the listeners registered on it, in the order they
 * were added. A single shared instance is created lazily on first access to instance. The
 * dispatcher only receives events once it is registered with the Application.
 */
package app.lifecycle.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.ArrayList

class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    fun register(callbacks: Application.ActivityLifecycleCallbacks) {
        // There is no duplicate check, so adding the same listener twice makes it run twice per
        // event, and no method removes a listener.
        this.callbacks.add(callbacks)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Iterates the live ArrayList, so calling register from inside a callback during dispatch
        // throws ConcurrentModificationException.
        for (callback in this.callbacks) {
            callback.onActivityCreated(activity, bundle)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in this.callbacks) {
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in this.callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in this.callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        for (callback in this.callbacks) {
            callback.onActivitySaveInstanceState(activity, bundle)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in this.callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in this.callbacks) {
            callback.onActivityStopped(activity)
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build just one
         * dispatcher.
         */
        private val dispatcherLazy = lazy {
            ActivityCallbackDispatcher()
        }
        val instance: ActivityCallbackDispatcher
            get() = dispatcherLazy.value
    }
}
