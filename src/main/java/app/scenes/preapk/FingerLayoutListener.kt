/*
 * Defers the finger hint until the action button is laid out: on the first layout change it
 * detaches itself and, if the fragment is visible, places the finger over the button in the
 * content layout and stores it for removal.
 */
package app.scenes.preapk

import android.view.View
import app.ui.databinding3.BaseCleanPreviewBinding

class FingerLayoutListener(val fragment: ScenesPreApkFragment) : View.OnLayoutChangeListener {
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
        v.removeOnLayoutChangeListener(this)
        if (!fragment.isVisible) {
            return
        }
        fragment.fingerView = fragment.fingerHelper.showFinger(
            (fragment.binding as BaseCleanPreviewBinding).contentLayout,
            (fragment.binding as BaseCleanPreviewBinding).actionButton, fingerSize = 130.0F
        )
    }

}
