package com.tracker.lib.core.event

import android.util.Log

/**
 * Records user events in the debug log.
 */
object EventReporter {
    @JvmStatic
    fun report(event: String) {
        Log.d("EventReporter", event)
    }
}
