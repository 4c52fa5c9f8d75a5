/*
 * Watches a loading value and shows or hides the fragment's dismissing view to match.
 */
package app.junk.viewmodel

import androidx.lifecycle.Observer
import app.util.text.TextHelpers

internal class LoadingObserver<T>(val fragment: JunkFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null value casts without error. A value that is not a Boolean throws
        // ClassCastException.
        val loading = value as Boolean?
        if (TextHelpers.checkDecodedBoolean(byteArrayOf(52, 64), 93, loading)) {
            TextHelpers.setTextViewVisibility(byteArrayOf(), 31, JunkFragment.bindingOf(fragment).dismissing.dismissing, 0)
        } else if (JunkFragment.bindingOf(fragment).dismissing.dismissing.visibility == 0) {
            JunkFragment.bindingOf(fragment).dismissing.root.setVisibility(4)
        }
    }
}
