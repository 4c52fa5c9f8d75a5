package app.main.util.ext

import android.view.View
import app.ui.core.ext.setDebouncedClickListener as setDebounced

/** The debounced click listener, under the name that the mine page's adapters import. */
fun View.setDebouncedClickListener(action: (View) -> Unit) = setDebounced(action)
