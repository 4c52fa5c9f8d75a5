/*
 * Enables or disables the drawItem and dismissing labels of the outer fragment's binding,
 * depending on whether the observed list is empty, and sets their alpha to match.
 */
package app.clean.ui

import app.lifecycle.Observer
import app.util.text.TextHelpers

class EmptyStateObserver2(val outer: CyleLorFragment2) : Observer<List<*>> {

    // Dims and disables both action labels while the list is empty.
    override fun onChanged(list: List<*>) {
        if (list.isEmpty()) {
            // Each call passes an empty byte array and a number to TextHelpers with the clickable
            // flag; the alpha line after it gives the visual cue.
            TextHelpers.setTextClickable(byteArrayOf(), 147, outer.getBinding().drawItem, false)
            outer.getBinding().drawItem.alpha = 0.5f
            TextHelpers.setTextClickable(byteArrayOf(), 36, outer.getBinding().dismissing, false)
            outer.getBinding().dismissing.alpha = 0.5f
        } else {
            // A non-empty list restores full opacity and clickability for both labels.
            TextHelpers.setTextClickable(byteArrayOf(), 94, outer.getBinding().drawItem, true)
            outer.getBinding().drawItem.alpha = 1.0f
            TextHelpers.setTextClickable(byteArrayOf(), 93, outer.getBinding().dismissing, true)
            outer.getBinding().dismissing.alpha = 1.0f
        }
    }
}
