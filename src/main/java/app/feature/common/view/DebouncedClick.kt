package app.feature.common.view

import android.os.SystemClock
import android.view.View

// Runs the action on a click, but not again within the interval: a double tap acts once.
fun View.setDebouncedClickListener(intervalMillis: Long = 500L, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= intervalMillis) {
            last = now
            action(view)
        }
    }
}
