package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.view.listener.PageAttachListener
import app.wallpaper.view.listener.ViewPagerCallback

/**
 * Lays a list out one page at a time, snapping to whole pages, and tells [listener] which page
 * shows.
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    var listener: ViewPagerCallback? = null

    /** The last scroll's distance: positive towards the next page. */
    var scrollOffset = 0

    private val snapHelper = PagerSnapHelper()

    private val pageAttachListener by lazy { PageAttachListener(this) }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.removeOnChildAttachStateChangeListener(pageAttachListener)
        view.addOnChildAttachStateChangeListener(pageAttachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeOnChildAttachStateChangeListener(pageAttachListener)
        super.onDetachedFromWindow(view, recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        scrollOffset = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        scrollOffset = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            snapHelper.findSnapView(this)?.let { listener?.onPageScrolled(getPosition(it), false) }
        }
    }

    /** How many pages are laid out now; one once a page has settled. */
    fun currentPosition(): Int = childCount
}
