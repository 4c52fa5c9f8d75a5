package app.autosize.lifecycle.listeners

import android.view.View

/** Told when a view is switched on or off; returns whether it handled the change. */
interface ViewToggleListener {
    fun onToggle(view: View, isChecked: Boolean): Boolean
}
