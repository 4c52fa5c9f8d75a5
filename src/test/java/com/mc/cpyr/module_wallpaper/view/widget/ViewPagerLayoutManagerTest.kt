/*
 * Builds a vertical RecyclerView with ViewPagerLayoutManager and three blank pages that fill it,
 * records every onPageChanged call, and moves the list with scrollToPosition and scrollBy. The
 * recorded list checks that each page coming into view is reported once with its direction.
 * Setting the listener to null then checks that scrolling still lays out pages with no callback to
 * call.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.view.listener.ViewPagerCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// Apart from WallpaperDetailFragmentTest, which stays out (walled at the page's progress button); its pages here are plain views.
@RunWith(RobolectricTestRunner::class)
class ViewPagerLayoutManagerTest {

    @Test
    fun eachPageThatComesIntoViewIsReportedOnceWithItsDirectionAndNoneWithoutAListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recycler = RecyclerView(activity)
        // Vertical, so scrollBy(0, dy) moves between pages.
        val layoutManager = ViewPagerLayoutManager(activity, RecyclerView.VERTICAL)
        val reports = ArrayList<Pair<Boolean, Int>>()
        layoutManager.listener = object : ViewPagerCallback {
            // Records (isNext, position) pairs; the other two callbacks are ignored.
            override fun onPageChanged(isNext: Boolean, position: Int) { reports += isNext to position }
            override fun onPageScrolled(position: Int, isClick: Boolean) {}
            override fun onPageSettled() {}
        }
        recycler.layoutManager = layoutManager
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        activity.setContentView(recycler)
        // The first layout reports page 0 as (true, 0).
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // Jumping forward to the last page adds (true, 2).
        recycler.scrollToPosition(2)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // Scrolling 10 px up from page 2 brings page 1's edge into view, reported as (false, 1).
        recycler.scrollBy(0, -10)
        assertEquals(listOf(true to 0, true to 2, false to 1), reports)

        layoutManager.listener = null
        recycler.scrollToPosition(0)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // With no listener, the jump back still lays out page 0 as the first child.
        assertEquals(0, layoutManager.getPosition(recycler.getChildAt(0)))
    }
}
