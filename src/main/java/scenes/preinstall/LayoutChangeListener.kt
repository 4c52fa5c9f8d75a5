/*
 * Waits for the fragment's button to be laid out, then shows the finger pointer for it once, if
 * the fragment is still visible.
 */
package scenes.preinstall

import android.view.View

class LayoutChangeListener(private val fragment: PreInstallScenesFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters first so later layout passes add no second pointer.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerView = fragment.fingerHelper.showFinger(
                fragment.binding.loadStartTime,
                fragment.binding.dismissing,
                size = 130f
            )
        }
    }
}
