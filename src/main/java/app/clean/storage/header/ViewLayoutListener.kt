/*
 * Shows a tip popup anchored to the header's status text once, after the next layout pass of the
 * view it is attached to. It removes any previous tip first and stores the new one back on
 * CleanupHeaderView.
 */
package app.clean.storage.header

import android.view.View
import app.base.lib.core.context.holder.AppComponentHolder
import app.protect.res.access.ResourceAccess

internal class ViewLayoutListener(
    private val viewModel: CleanupHeaderView,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregisters first so later layout passes do not show the tip again.
        view.removeOnLayoutChangeListener(this)
        viewModel.tipPopupHelper.removeFromParent(viewModel.tipView)

        val tipPopupHelper = viewModel.tipPopupHelper
        val container = viewModel.binding.rootLayout
        val anchor = viewModel.binding.statusTv
        // offsets are converted from dp to px with rounding
        val resources = AppComponentHolder.baseAppComponent.application.resources
        // For dp to px, a density of 2.75 gives 40 × 2.75 + 0.5 = 110.5, which is truncated to 110
        // px.
        val xOffset =
            (ResourceAccess.displayMetrics(byteArrayOf(), 47, resources).density * -30.0f + 0.5f).toInt()
        val verticalResources = AppComponentHolder.baseAppComponent.application.resources
        val verticalOffset =
            (ResourceAccess.displayMetrics(byteArrayOf(), 47, verticalResources).density * 40.0f + 0.5f).toInt()

        viewModel.tipView =
            tipPopupHelper.showAt(container, anchor, xOffset, 0, verticalOffset)
    }
}
