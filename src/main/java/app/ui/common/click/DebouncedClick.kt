package app.ui.common.click

import android.view.View
import app.network.setDebouncedClickListener as debounced

/** app.network's debounced click listener under the name that these callers import. */
fun View.setDebouncedClickListener(listener: View.OnClickListener) = debounced(listener)
