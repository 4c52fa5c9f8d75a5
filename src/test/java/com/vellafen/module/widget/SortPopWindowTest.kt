/*
 * Checks in Robolectric that a SortPopWindow reacts to a tap on one of its options. The window
 * gets two Subscription options through its adapter and is shown as a drop-down. After the tap,
 * only the tapped option is active, its callback has run, the window's title holds its name, and
 * the window has closed.
 */
package com.vellafen.module.widget

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.main.R
import app.data.Subscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortPopWindowTest {

    @Test
    fun choosingAnOptionMarksOnlyItActiveRunsItAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val window = SortPopWindow(activity)
        var chosen = ""
        val byName = Subscription("name", true) { chosen = "name" }
        val bySize = Subscription("size", false) { chosen = "size" }
        // The name option starts active, so the assertions below show that the tap both sets the
        // new option and clears the old one.
        window.adapter.items = listOf(byName, bySize)
        window.showAsDropDown(activity.window.decorView)
        assertTrue(window.isShowing)

        // The user taps the second row of the list.
        val list = window.contentView.findViewById<RecyclerView>(R.id.recycle_view)
        // The list is measured and laid out by hand at 400 by 400 pixels so that the RecyclerView
        // binds its rows; otherwise findViewHolderForAdapterPosition would find no holder and the
        // !! would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 400)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals("size", window.title)
        assertEquals("size", chosen)
        assertTrue(bySize.active)
        assertFalse(byName.active)
        assertFalse(window.isShowing)
    }
}
