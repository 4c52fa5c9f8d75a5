/*
 * Registered as a layout-change listener, it acts on the first layout pass: it reads the scratch
 * button's measured width and hands the content layout, the button and two pixel offsets to the
 * fragment's guide helper.
 */
package app.mirorio.fragment.lambda

import android.view.View
import base.android.ui.util.SizeUtils
import com.game.modules.scratchers.databinding.CountdownDialogBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * Once the layout is known, shows the guide anchored to the scratch button.
 */
class ButtonLayoutChangeListener(
    val fragment: MirorioFragment
) : View.OnLayoutChangeListener {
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
        // Unregistering first makes the guide show only once; without it every later relayout
        // would show it again.
        v.removeOnLayoutChangeListener(this)
        val ib = (fragment.getBinding() as CountdownDialogBinding).scratchLayout.scratchButton
        val halfScreenWidth = ib.width / 2

        // Example: a 600 px wide button at density 3 gives 300 - 120 = 180 px; requireActivity
        // throws if the fragment is detached.
        val desireW1 = halfScreenWidth - SizeUtils.dp2px(fragment.requireActivity(), 40)
        val desireW2 = SizeUtils.dp2px(fragment.requireActivity(), 10)

        fragment.guideHelperLazy.value.show(
            (fragment.getBinding() as CountdownDialogBinding).scratchLayout.contentLayout,
            (fragment.getBinding() as CountdownDialogBinding).scratchLayout.scratchButton,
            desireW1,
            desireW2
        )
    }
}
