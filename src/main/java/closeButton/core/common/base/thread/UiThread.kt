/*
 * Posts runnables to the main thread through one lazily made, shared instance.
 */
package closeButton.core.common.base.thread

import android.os.Handler
import android.os.Looper

/**
 * Runs tasks on the main thread.
 */
class UiThread private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Returns false when the main looper is quitting, in which case the task is dropped.
     */
    fun post(task: Runnable): Boolean = handler.post(task)

    companion object {
        private val instanceHolder by lazy { UiThread() }

        @JvmStatic
        fun getInstance(): UiThread = instanceHolder
    }
}
