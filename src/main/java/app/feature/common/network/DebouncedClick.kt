package app.feature.common.network

import android.view.View
import app.network.setDebouncedClickAction

/** app.network's debounced click action under the name that these callers use. */
fun View.setOnDebouncedClick(listener: (View) -> Unit) = setDebouncedClickAction(listener)
