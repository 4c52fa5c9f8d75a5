/*
 * Observer that shows or hides the dismissing views of a SecurityCheckFragment depending on each
 * emitted value.
 */
package scenes.securitycheck.ui

import androidx.lifecycle.Observer
import app.util.text.TextHelpers

   class VisibilityObserver <T> (val binding: SecurityCheckFragment): Observer<T> {
        override fun onChanged(value: T) {
            // The value is cast to Boolean?, so emitting another type throws ClassCastException.
            if (TextHelpers.decodeBooleanValue(byteArrayOf(), 189, value as Boolean?)) {
                TextHelpers.invokeWithView(
                    byteArrayOf(),
                    159,
                    SecurityCheckFragment.requireBinding(binding).dismissing.dismissing,
                    0
                )
            } else if (SecurityCheckFragment.requireBinding(binding).dismissing.dismissing.visibility == 0) {
                SecurityCheckFragment.requireBinding(binding).dismissing.root.visibility = 4
            }
        }
    }
