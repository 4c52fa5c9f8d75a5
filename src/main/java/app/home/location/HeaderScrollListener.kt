/*
 * Drives the home header from scroll events. Each vertical offset becomes a fraction of one sixth
 * of the main layout's bottom edge. That fraction sets the top background's alpha and switches the
 * owner's pendingLoad and refreshOnStart flags, which are kept opposite around the 0.5 threshold.
 * The result is published as a ScrollState. Scroll-mode changes reach the view model only while
 * the header fragment is a HomeHeaderFragment.
 */
package app.home.location

import android.annotation.SuppressLint
import android.util.Log
import app.databinding2.ScrollLayoutBinding
import app.weather.broadcast.ScrollState
import app.widget.ScrollListener
import com.dn.cxs.dragonking.weather.widget.ScrollMode

class HeaderScrollListener(private val owner: BaseHomeFragment<*>) : ScrollListener {
    @SuppressLint("ResourceAsColor")
    override fun onScrollChanged(x: Int, y: Int) {
        // If the bottom is below 6, this is zero and the float division gives Infinity, or NaN
        // when y is 0.
        var mHeight = (owner.binding as ScrollLayoutBinding).tqHomeMainLayout.bottom / 6
        Log.e("====", "scrollXy:$y ++++ $mHeight")
        // The top background fades in over the first sixth of the main layout
        val percent = (y.toFloat() / mHeight)
        (owner.binding as ScrollLayoutBinding).topBgView.setAlpha(percent)
        // For example, a bottom of 1200 gives 200, and y 150 gives 0.75, so pendingLoad becomes
        // true.
        if (percent > 0.5f) {
            // The flags are written only when the side of 0.5 changes.
            if (!owner.pendingLoad) {
                owner.pendingLoad = true
                owner.refreshOnStart = false
            }
        } else {
            if (!owner.refreshOnStart) {
                owner.refreshOnStart = true
                owner.pendingLoad = false
            }
        }
        owner.viewModel.scrollState.setValue(ScrollState(percent, owner.pendingLoad, owner.refreshOnStart))
    }

    @SuppressLint("ResourceAsColor")
    override fun onScrollStateChanged(state: ScrollMode) {
        val fragment = owner.headerFragment
        if (fragment is HomeHeaderFragment) {
            owner.viewModel.scrollMode.setValue(state)
        }
    }
}
