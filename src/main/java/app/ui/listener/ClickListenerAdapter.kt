/*
 * Runs a click listener only when a toggle reports the checked state; unchecked toggles call
 * nothing.
 */
package app.ui.listener

import android.view.View
import app.autosize.lifecycle.listeners.ViewToggleListener

/**
 * 点击监听适配器
 * 将普通的点击监听器适配为 ViewToggleListener
 */
class ClickListenerAdapter(
    private val clickListener: View.OnClickListener?,
) : ViewToggleListener {
    override fun onToggle(view: View, isChecked: Boolean): Boolean {
        if (isChecked) clickListener?.onClick(view)
        // Returns true for both states.
        return true
    }
}
