package app.ui.core.ext

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, ignoring clicks that follow the last one within half a second. */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            action(it)
        }
    }
}
