package app.lib.util.ext.view

import android.view.View
import app.ui.core.ext.setDebouncedClickListener as setDebounced

/** The debounced click listener, under the name that the unlock red packet page imports. */
fun View.setDebouncedClickListener(action: (View) -> Unit) = setDebounced(action)
