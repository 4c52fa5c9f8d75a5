package com.common.ui.view

import android.view.View
import app.network.setDebouncedClickAction

/** The first commit's debounced click (app.network's), under the name that ImageShowAdapter sets its card's click by. */
fun View.setOnClick(action: (View) -> Unit) = setDebouncedClickAction(action)
