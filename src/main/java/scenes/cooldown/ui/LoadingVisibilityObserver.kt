/*
 * Shows or hides the fragment's dismissing loading view as a Boolean LiveData value changes.
 */
package scenes.cooldown.ui

import androidx.lifecycle.Observer

class LoadingVisibilityObserver<T>(val hoder: CoolDownFragment) : Observer<T> {
    override fun onChanged(visibility: T?) {
        // The cast throws if the value is null or not a Boolean.
        if (visibility as Boolean) {
            hoder.getBinding().dismissing.dismissing.setVisibility(android.view.View.VISIBLE)
        } else {
            // Showing changes only the inner view, while hiding makes the root INVISIBLE.
            if (hoder.getBinding().dismissing.dismissing.getVisibility() == android.view.View.VISIBLE)
                hoder.getBinding().dismissing.root.setVisibility(android.view.View.INVISIBLE)
        }
    }
}
