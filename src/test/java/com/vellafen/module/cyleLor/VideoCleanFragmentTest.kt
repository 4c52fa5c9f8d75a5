package com.vellafen.module.cyleLor

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.content.model.FileItem
import app.cylelor.ui.CyleLorActivity
import app.selection.SelectionManager
import cleaner.support.strings.codec.core.StringDecoder
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoCleanFragmentTest {

    private var page: VideoCleanFragment? = null

    // The selection is one event for the whole app: the page stops listening and leaves it empty.
    @After
    fun leaveTheSelection() {
        page?.let { SelectionManager.getInstance().selectedItemsLiveData.removeObservers(it) }
        SelectionManager.getInstance().clearSelection()
    }

    @Test
    fun theVideoScreenOffersTwoSizeTabsAndItsButtonsWaitForASelection() {
        // The media screen reads the kind under the key that its own code computes; 3 is the videos.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CyleLorActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 223), 3)
        // Not laid out on a window: the pager would then start its two lists, whose arguments share one hidden key.
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume().get()
        val page = activity.currentFragment as VideoCleanFragment
        this.page = page
        val binding = page.cleanBinding

        assertEquals(2, binding.viewPager.adapter!!.count)
        assertEquals(listOf(2, 2), (0 until binding.tabLayout.tabCount).map {
            (binding.tabLayout.getTabAt(it)!!.customView as TxTab).tabInfo!!.items.size
        })

        SelectionManager.getInstance().clearSelection()
        assertFalse(binding.cleanButton.isClickable)
        assertEquals(0.5f, binding.storeButton.alpha)
        binding.cleanButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(activity.supportFragmentManager.fragments.any { it is NormalDialogFragment })

        SelectionManager.getInstance().updateSelection(listOf(FileItem(title = "a.mp4"), FileItem(title = "b.mp4")), true)
        assertTrue(binding.cleanButton.isClickable)
        assertEquals(1f, binding.storeButton.alpha)
    }
}
