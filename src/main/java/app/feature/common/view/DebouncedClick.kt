package app.feature.common.view

import android.view.View
import app.network.setDebouncedClickAction

// The first commit's debounced click (app/network/ClickHelper.kt: the first click in any 500 ms) under the name that
// TextScaleDialogFragment and the view click helpers call.
fun View.setDebouncedClickListener(action: (View) -> Unit) = setDebouncedClickAction(action)
