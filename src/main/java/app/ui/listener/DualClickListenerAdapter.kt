package app.ui.listener

import android.view.View
import app.autosize.lifecycle.listeners.ViewToggleListener

/**
 * Forwards a toggle to one of two click listeners, depending on the new state
 */
class DualClickListenerAdapter(
    private val trueListener: View.OnClickListener?,
    private val falseListener: View.OnClickListener?,
) : ViewToggleListener {
    override fun onToggle(view: View, isChecked: Boolean): Boolean {
        if (isChecked) {
            trueListener?.onClick(view)
        } else {
            falseListener?.onClick(view)
        }
        return true
    }
}
