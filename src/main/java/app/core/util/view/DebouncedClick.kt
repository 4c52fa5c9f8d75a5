package app.core.util.view

import android.view.View
import app.network.setDebouncedClickAction

/** app.network's debounced click action under the name that these callers use. */
fun View.setDebouncedClickListener(listener: (View) -> Unit) = setDebouncedClickAction(listener)
