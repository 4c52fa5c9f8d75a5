/*
 * Tests the dislike popup that DislikePopupManager shows beside an anchor view. The checks cover
 * its registration in GridView's dialog database while it shows, its replacement of a popup
 * already open, its choice of the side with more room, and its arrow pointing into the anchor.
 * Each test builds an activity and sets AppContextHolder.appContext to its application before
 * showing. It then reads the popup back from popupRef and calls onWindowFocusChanged(true) itself.
 * The placement state is only read after that call.
 */
package app.dislike.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeRelativeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DislikeDialog2Test {

    @Test
    fun showsAnchoredPopupAndForgetsItOnceDismissed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Set before showDislike, so that code reading this holder finds this activity's
        // application.
        app.core.utils.AppContextHolder.appContext = activity.application
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 40, 40) })
        DislikePopupManager.getInstance().showDislike(activity, anchor, object : DPDislikeRelativeLayout.o00o00o {
            override fun a() {}
        })
        // popupRef holds the popup shown last; if get() returned null, the !! would fail the test
        // here.
        val dialog: DislikeDialog2 = DislikePopupManager.getInstance().popupRef.get()!!
        assertTrue(dialog.isShowing)
        // Showing adds the dialog as a key in GridView.getDatabase().dialogs, and the dismiss
        // below takes it out again.
        assertTrue(GridView.getDatabase().dialogs.containsKey(dialog))

        // The first focus clears firstShow and makes the arrow visible, so the assertions that
        // follow depend on this call.
        dialog.onWindowFocusChanged(true)
        assertFalse(dialog.state.firstShow)
        assertTrue(dialog.state.arrowVisible)
        // Under the anchor, its top arrow points up at it.
        assertEquals(View.VISIBLE to View.GONE, dialog.topArrow.visibility to dialog.bottomArrow.visibility)

        dialog.dismiss()
        assertFalse(dialog.isShowing)
        assertFalse(GridView.getDatabase().dialogs.containsKey(dialog))

        // Only one shows at a time: a second one closes the first.
        val noop = object : DPDislikeRelativeLayout.o00o00o { override fun a() {} }
        DislikePopupManager.getInstance().showDislike(activity, anchor, noop)
        val first = DislikePopupManager.getInstance().popupRef.get()!!
        DislikePopupManager.getInstance().showDislike(activity, anchor, noop)
        // The second show dismissed the first popup, and popupRef now points at the second, which
        // is closed so no window outlives the test.
        assertFalse(first.isShowing)
        DislikePopupManager.getInstance().popupRef.get()!!.dismiss()
    }

    @Test
    fun opensOnTheSideOfTheAnchorThatHasMoreRoom() {
        // Each pair is the anchor's top margin and whether the popup should open above it. At 400
        // there is more room above the anchor, and at 60 there is more below.
        for ((anchorTop, above) in listOf(400 to true, 60 to false)) {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            app.core.utils.AppContextHolder.appContext = activity.application
            val anchor = View(activity)
            activity.setContentView(FrameLayout(activity).apply {
                addView(anchor, FrameLayout.LayoutParams(40, 40).apply { topMargin = anchorTop })
            })
            // Idling lays out the content, so the anchor has its position before the popup
            // measures it.
            shadowOf(Looper.getMainLooper()).idle()

            DislikePopupManager.getInstance().showDislike(activity, anchor, object : DPDislikeRelativeLayout.o00o00o {
                override fun a() {}
            })
            // The window is laid out before it takes focus
            shadowOf(Looper.getMainLooper()).idle()
            val dialog: DislikeDialog2 = DislikePopupManager.getInstance().popupRef.get()!!
            dialog.onWindowFocusChanged(true)

            assertEquals("anchor at $anchorTop", above, dialog.state.above)
            // getLocationInWindow fills x then y, so at[1] is the anchor's top in window
            // coordinates.
            val at = IntArray(2).also { anchor.getLocationInWindow(it) }
            val y = dialog.contentLayout.y
            // Above means the panel's top is at or over the anchor's top. Below means the panel
            // starts at or past the anchor's bottom, at[1] + 40 for this 40-high anchor.
            assertTrue("panel at $y", if (above) y <= at[1] else y >= at[1] + anchor.height)
            // Laid out, the panel above the anchor ends with its arrow's tip at the anchor's top.
            shadowOf(Looper.getMainLooper()).idle()
            // The float sum of top and height is truncated to an int. The panel's bottom edge must
            // land exactly on the anchor's top.
            if (above) assertEquals(at[1], (y + dialog.contentLayout.height).toInt())
            dialog.dismiss()
        }
    }

    @Test
    fun pointsItsArrowAtTheAnchor() {
        // A news row's dislike button: 20 wide, 12 from the right edge
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.core.utils.AppContextHolder.appContext = activity.application
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply {
            // Gravity.END with rightMargin 12 puts the 20-wide anchor's right edge 12 pixels in
            // from the container's right edge, 60 down.
            addView(anchor, FrameLayout.LayoutParams(20, 20, android.view.Gravity.END).apply { rightMargin = 12; topMargin = 60 })
        })
        shadowOf(Looper.getMainLooper()).idle()
        DislikePopupManager.getInstance().showDislike(activity, anchor, object : DPDislikeRelativeLayout.o00o00o {
            override fun a() {}
        })
        // The window is laid out before it takes focus
        shadowOf(Looper.getMainLooper()).idle()
        val dialog: DislikeDialog2 = DislikePopupManager.getInstance().popupRef.get()!!
        dialog.onWindowFocusChanged(true)
        // A further idle lets the arrow take its horizontal place after the focus change.
        shadowOf(Looper.getMainLooper()).idle()

        val at = IntArray(2).also { anchor.getLocationOnScreen(it) }
        // The arrow's centre on screen is its left edge plus half its width.
        val arrow = IntArray(2).also { dialog.topArrow.getLocationOnScreen(it) }[0] + dialog.topArrow.width / 2
        // until leaves out the anchor's right edge, so the centre must fall within the 20 pixels
        // that start at at[0].
        assertTrue("arrow at $arrow, anchor from ${at[0]}", arrow in at[0] until at[0] + anchor.width)
        dialog.dismiss()
    }
}
