package app.common.util

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object AdLog {
    private const val TAG = "ad"

    /** Whether logs of the given level (Android's priority less 2: 1 is debug) are written. */
    @JvmStatic
    fun isLoggable(level: Int): Boolean = Log.isLoggable(TAG, level + Log.VERBOSE)

    @JvmStatic
    fun canLog(level: Int): Boolean = isLoggable(level)

    /** Shows a view that was hidden until its content was ready. */
    @JvmStatic
    fun reveal(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun addObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }
}
