package app.ui.core.ext

import android.view.View
import app.feature.common.view.setDebouncedClickListener as setDebounced

/** app.feature.common.view's debounced click listener under the name that these callers import. */
fun View.setDebouncedClickListener(action: (View) -> Unit) = setDebounced(action = action)
