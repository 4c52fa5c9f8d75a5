package com.dn.cxs.dragonking.weather.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.widget.ScrollListener

/**
 * Scroll view of the weather home page. It tells its listener how far it has scrolled, and how it
 * scrolls: the whole page, or, once the news below the weather reaches the top, the news under a
 * fixed bar.
 */
class CoverScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    private var scrollEventListener: ScrollListener? = null
    private var mode = ScrollMode.SCROLL

    /** Whether a news page sits below the weather. */
    var newsEnabled = false

    var newsAttached: Boolean
        get() = newsEnabled
        set(value) {
            newsEnabled = value
        }

    fun setOnScrollEventListener(listener: ScrollListener) {
        scrollEventListener = listener
    }

    /** Starts from the top, scrolling the whole page. */
    fun initScroll() {
        scrollTo(0, 0)
        mode = ScrollMode.SCROLL
        scrollEventListener?.onScrollStateChanged(mode)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollEventListener?.onScrollChanged(l, t)
        val current = if (newsEnabled && !canScrollVertically(1)) ScrollMode.CONTENT_SCROLL_NOT else ScrollMode.SCROLL
        if (current != mode) {
            mode = current
            scrollEventListener?.onScrollStateChanged(mode)
        }
    }
}
