package app.common.view.click

import android.view.View
import app.ui.common.click.setDebouncedClickListener as setDebounced

/** The debounced click listener, under the name that the phrase answer adapter imports. */
fun View.setDebouncedClickListener(listener: View.OnClickListener) = setDebounced(listener)
