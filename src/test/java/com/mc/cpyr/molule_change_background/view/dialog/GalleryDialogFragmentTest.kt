package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.background.picker.FolderAdapter
import app.model.folder.ImageFolder
import app.model.folder.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryDialogFragmentTest {

    /**
     * Only the path is set; the other fields keep their defaults.
     */
    private fun picture(path: String) = ImageItem().apply { this.path = path }

    @Test
    fun itsFolderListOpensUnderTheTitleAndAPickedFolderFillsTheGrid() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GalleryDialogFragment.newInstance("")
        dialog.showForResult(activity.supportFragmentManager, "gallery")
        // Runs the show transaction, so the dialog's binding and view model exist.
        shadowOf(Looper.getMainLooper()).idle()
        val camera = ImageFolder("Camera", mutableListOf(picture("/dcim/Camera/a.jpg"), picture("/dcim/Camera/b.jpg")))
        val all = ImageFolder("All", mutableListOf(picture("/dcim/Camera/a.jpg"), picture("/dcim/Camera/b.jpg"), picture("/pictures/c.jpg")))

        // Fed straight into the LiveData; position 1 is the Camera folder.
        dialog.viewModel.folders.value = listOf(all, camera)
        dialog.binding.llFolder.performClick()
        val popup = dialog.popupWindow!!
        assertTrue(popup.isShowing)
        assertEquals(180f, dialog.binding.downImage.rotation)

        // The popup's list is never laid out by a window here, so it is given a 1080×1920 size by
        // hand to bind its rows.
        popup.folderList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        popup.folderList.layout(0, 0, 1080, 1920)
        (popup.folderList.findViewHolderForAdapterPosition(1) as FolderAdapter.FolderViewHolder).itemView.performClick()

        assertEquals("Camera", dialog.binding.title.text.toString())
        // The folder's images fill the grid adapter and the view model alike.
        assertEquals(camera.images, dialog.adapter!!.data)
        assertEquals(camera.images, dialog.viewModel.imageItems.value)
        assertFalse(popup.isShowing)
        assertEquals(0f, dialog.binding.downImage.rotation)
    }
}
