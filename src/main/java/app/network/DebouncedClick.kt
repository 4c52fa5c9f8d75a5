package app.network

import android.view.View

/** ClickHelper's debounced click action under the name that these callers use. */
fun View.onDebouncedClick(listener: (View) -> Unit) = setDebouncedClickAction(listener)
