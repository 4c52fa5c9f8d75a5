package app.common.ktx.view

import android.view.View

/** The debounced click, under the name that the city lists import. */
fun setDebouncedClickListener(view: View, listener: (View) -> Unit) = app.app.core.view.setDebouncedClickListener(view, listener)
