/*
 * Checks the folder popup: one row per folder showing its name and picture count, and no bitmap
 * thumbnail for an empty folder. A tap on a row reports that folder to the adapter's listener and
 * moves the selection tick. dismiss() calls the DismissCallback and puts the activity window's
 * alpha back to 1. The popup's RecyclerView is measured and laid out by hand at 1080×1920 so that
 * view holders exist for findViewHolderForAdapterPosition.
 */
package changebg.folder.popup

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import app.background.picker.FolderAdapter
import app.model.folder.ImageFolder
import app.model.folder.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderPopupWindowTest {

    @Test
    fun listsTheFoldersPicksOneAndRestoresTheWindowOnDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // One folder holds one picture, so its row should end in a count of 1.
        val camera = ImageFolder("Camera", listOf(ImageItem().apply { path = "/sdcard/DCIM/Camera/a.jpg" }))
        val empty = ImageFolder("Empty", emptyList())
        val popup = FolderPopupWindow(activity, listOf(camera, empty))
        var picked: ImageFolder? = null
        popup.adapter!!.listener = object : FolderAdapter.OnFolderSelectListener {
            override fun onFolderSelected(folder: ImageFolder) {
                picked = folder
            }
        }
        var dismissed = false
        popup.callback = object : FolderPopupWindow.DismissCallback {
            override fun onDismiss() {
                dismissed = true
            }
        }
        // The alpha starts at 0.5, so the 1f checked after dismiss must come from the popup
        // restoring it.
        activity.window.attributes = activity.window.attributes.apply { alpha = 0.5f }

        popup.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        val list = popup.folderList
        // Exact specs give the list a full-screen size; until it is measured and laid out, it has
        // no bound holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The empty folder still gets a row: two folders, two rows.
        assertEquals(2, list.adapter!!.itemCount)
        // The folder's name, then its count of pictures (the bracket before it is a hidden string).
        assertTrue((list.findViewHolderForAdapterPosition(0) as FolderAdapter.FolderViewHolder).folderName.text.let { it.startsWith("Camera") && it.endsWith("1)") })
        val emptyRow = list.findViewHolderForAdapterPosition(1) as FolderAdapter.FolderViewHolder
        // An empty folder shows no picture: its thumbnail holds no bitmap.
        assertEquals(null, (emptyRow.thumbnail.drawable as? BitmapDrawable)?.bitmap)

        // Taps the second row, the empty folder.
        emptyRow.itemView.performClick()
        assertSame(empty, picked)
        // The adapter's selection moves to that row's position, 1.
        assertEquals(1, popup.adapter!!.selectedPosition)
        // The picked row, not the first, now shows the tick.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // Laying out again rebinds the rows after the selection change, so the holders show the
        // new state.
        list.layout(0, 0, 1080, 1920)
        // Row 0's tick is GONE and row 1's is VISIBLE.
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { (list.findViewHolderForAdapterPosition(it) as FolderAdapter.FolderViewHolder).selectIcon.visibility })

        // dismiss() should call the DismissCallback and reset the window alpha.
        popup.dismiss()
        assertFalse(popup.isShowing)
        assertTrue(dismissed)
        assertEquals(1f, activity.window.attributes.alpha)
    }
}
