/*
 * Enables or disables the fragment's two actions, drawItem and dismissing, according to whether
 * the observed list is empty. Each action gets clickability and an alpha of 0.5 or 1.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.util.text.TextHelpers

class EmptyStateObserver<T>(private val fragment: DocumentCleanFragment) : Observer<T> {
    override fun onChanged(it: T) {
        // Both actions are dimmed and made unclickable while the list is empty
        if ((it as List<*>).isEmpty()) {
            // drawItem is disabled directly here but re-enabled through TextHelpers in the other
            // branch.
            fragment.binding.drawItem.isClickable = false
            fragment.binding.drawItem.alpha = 0.5f
            TextHelpers.setTextClickable(byteArrayOf(-7, -8, -48, -8, 51, -28), 135, fragment.binding.dismissing, false)
            fragment.binding.dismissing.alpha = 0.5f
        } else {
            TextHelpers.setTextClickable(byteArrayOf(21, 96, -24, -63, -108), 124, fragment.binding.drawItem, true)
            fragment.binding.drawItem.alpha = 1f
            TextHelpers.setTextClickable(byteArrayOf(-80, -21, -18, -98, 64, -80), 115, fragment.binding.dismissing, true)
            fragment.binding.dismissing.alpha = 1f
        }
    }

}
