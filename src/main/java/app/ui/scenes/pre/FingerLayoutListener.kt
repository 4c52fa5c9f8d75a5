/*
 * Shows the finger prompt over the fragment's button after its next layout, removing itself first
 * so later layout passes add no more prompts. The prompt appears only while the fragment is
 * visible.
 */
package app.ui.scenes.pre

import android.view.View
import app.ui.databinding3.FragmentScenesPreBinding

class FingerLayoutListener(private val fragment: ScenesPreFragment) : View.OnLayoutChangeListener {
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
        if (fragment.isVisible) {
            fragment.fingerPromptView =
                fragment.fingerHelper.showFinger(
                    fragment.binding<FragmentScenesPreBinding>().commentListener,
                    fragment.binding<FragmentScenesPreBinding>().dismissing,
                    fingerSize = 130f
                )
        }
    }
}
