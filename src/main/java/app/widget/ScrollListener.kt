package app.widget

import com.dn.cxs.dragonking.weather.widget.ScrollMode

/** Told how far a page has scrolled and how it scrolls now. */
interface ScrollListener {
    fun onScrollChanged(x: Int, y: Int)

    fun onScrollStateChanged(state: ScrollMode)
}
