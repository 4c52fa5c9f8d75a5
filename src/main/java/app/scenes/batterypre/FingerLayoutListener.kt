/*
 * Waits for one layout pass, then, if the fragment is still visible, shows the finger hint over
 * the battery screen's action button inside its finger layout and keeps it on the fragment.
 */
package app.scenes.batterypre

import android.view.View
import app.ui.databinding3.ScenesBatteryPreBinding

class FingerLayoutListener(val fragment: ScenesFragment) : View.OnLayoutChangeListener {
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
        // Detaching first makes this one-shot, so later relayouts never add another finger.
        v.removeOnLayoutChangeListener(this)
        if (!fragment.isVisible) {
            return
        }
        fragment.fingerView = fragment.fingerHelper.showFinger(
            (fragment.binding as ScenesBatteryPreBinding).fingerLayout,
            (fragment.binding as ScenesBatteryPreBinding).actionButton, fingerSize = 130.0F
        )
    }

}
