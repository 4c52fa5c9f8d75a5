/*
 * Static helpers for ad screens: one writes an info line to logcat under a single fixed tag, the
 * other attaches an observer to a lifecycle.
 */
package app.common.android.sdk.ad.log

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object AdLog {
    private const val TAG = "ad-lock"

    /** Logs an event on the given screen. */
    @JvmStatic
    fun logEvent(fragment: Fragment, event: String) {
        // Names the fragment's runtime class, so a fragment of class A with event "shown" logs "A
        // shown".
        Log.i(TAG, fragment.javaClass.simpleName + " " + event)
    }

    @JvmStatic
    fun bindLifecycle(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }
}
