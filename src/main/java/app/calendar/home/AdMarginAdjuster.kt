/*
 * Acts as a three-argument callback that receives the container and its new width and height,
 * which it ignores; one shared instance serves every container.
 */
package app.calendar.home

import android.view.ViewGroup
import closeButton.util.CloseableUtil
import com.vellafen.baselib.view.layout.AdContainerFrameLayout

// Gives the ad container a 12dp top margin whenever its size changes.
class AdMarginAdjuster : Function3<AdContainerFrameLayout, Int, Int, Unit> {

    override fun invoke(layout: AdContainerFrameLayout, width: Int, height: Int) {
        if (layout.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, CloseableUtil.dpToPx(layout.context, 12), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin)
            // Margins changed in place only take effect after a new layout pass, so one is
            // requested.
            layout.requestLayout()
        }
    }

    companion object {
        val instance = AdMarginAdjuster()
    }
}
