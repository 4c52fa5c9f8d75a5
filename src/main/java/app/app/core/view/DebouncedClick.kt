package app.app.core.view

import android.view.View
import app.network.setDebouncedClickAction

/** Sets app.network's debounced click action on [view]. */
fun setDebouncedClickListener(view: View, listener: (View) -> Unit) = view.setDebouncedClickAction(listener)
