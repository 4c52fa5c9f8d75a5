/*
 * Re-places the report header's guide view on the first layout change of the view it listens to,
 * then detaches itself.
 */
package app.landing.report.fragment

import android.view.View
import app.di.AppRegistry

class LayoutChangeListener(private val fragment: ReportHeaderFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        p1: Int,
        p2: Int,
        p3: Int,
        p4: Int,
        p5: Int,
        p6: Int,
        p7: Int,
        p8: Int
    ) {
        // Removed first so the guide view is placed once rather than on every later layout change.
        view.removeOnLayoutChangeListener(this)
        ReportHeaderFragment.guideOverlayOf(fragment).removeFromParent(fragment.guideView)
        // The old guide view is removed before showAt anchors a new one to the name view. The
        // -30dp offset becomes pixels: at density 2.0, -60 + 0.5 = -59.5, truncated to -59.
        fragment.guideView = ReportHeaderFragment.guideOverlayOf(fragment).showAt(
            fragment.binding.rootLayout,
            fragment.binding.name,
            20,
            // -30dp converted to pixels
            (AppRegistry.baseAppComponent.context().resources.displayMetrics.density * -30.0f + 0.5f).toInt(),
            100.toFloat()
        )
    }
}
