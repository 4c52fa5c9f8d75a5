/*
 * Starts the real CyleLorActivity for the document kind, 4, with the documents left in
 * ExpiringCache, and checks that it shows DocumentCleanFragment with three tabs. The page's two
 * buttons follow the app-wide selection. Sharing refuses two documents, and confirming the delete
 * dialog removes the selected files from disk and from the MediaItem2. Documents point at real
 * files in a temporary folder, so their removal can be checked.
 */
package app.clean.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.classify.binding.TabPagerBaseBinding
import app.content.model.FileItem
import app.content.model.MediaItem2
import app.cylelor.ui.CyleLorActivity
import app.selection.SelectionManager
import cleaner.support.strings.codec.core.StringDecoder
import com.core.client.app.base.helper.ExpiringCache
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment
import net.pgdandroidix.mlctsfactor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shared.text.StringCodec

@RunWith(RobolectricTestRunner::class)
class DocumentCleanFragmentTest {

    /**
     * A fresh folder for each test, deleted by JUnit afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Kept so the teardown can detach the page's selection observer; it stays null if the test
     * fails before the page is found.
     */
    private var page: DocumentCleanFragment? = null

    // The selection is one event for the whole app: the page stops listening and leaves it empty.
    @After
    fun leaveTheSelection() {
        page?.let { SelectionManager.getInstance().selectedItemsLiveData.removeObservers(it) }
        SelectionManager.getInstance().clearSelection()
    }

    @Test
    fun theDocumentScreenOffersThreeSortedTabsAndCleansOnlyWhatIsSelected() {
        val kept = FileItem(title = "kept.pdf", description = folder.newFile("kept.pdf").path, sizeBytes = 10)
        val a = FileItem(title = "a.pdf", description = folder.newFile("a.pdf").path, sizeBytes = 100)
        val b = FileItem(title = "b.txt", description = folder.newFile("b.txt").path, sizeBytes = 200)
        // duration holds the total size here, 10 + 100 + 200 = 310, and the first argument 4
        // matches the kind passed to the activity.
        val documents = MediaItem2(4, duration = 310, items = arrayListOf(kept, a, b))
        // The caller hands the documents and the kind on as the screen's code reads them (its keys are computed).
        ExpiringCache.getInstance().put(StringCodec.decode(byteArrayOf(), 82), documents)
        val intent = Intent(ApplicationProvider.getApplicationContext(), CyleLorActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 223), 4)
        // Not laid out on a window: the pager would then start its three lists, whose arguments share one hidden key.
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume().get()
        val page = activity.currentFragment as DocumentCleanFragment
        this.page = page
        val binding = page.getMBinding<TabPagerBaseBinding>()

        assertEquals(3, binding.viewPager.adapter!!.count)
        assertEquals(listOf(2, 2, 6), (0 until binding.tabLayout.tabCount).map {
            (binding.tabLayout.getTabAt(it)!!.customView as TxTab).tabInfo!!.items.size
        })

        // With no selection, titleView, which opens the delete dialog below, is not clickable, and
        // subtitleView, the share button, is dimmed to half alpha.
        SelectionManager.getInstance().clearSelection()
        assertFalse(binding.titleView.isClickable)
        assertEquals(0.5f, binding.subtitleView.alpha)

        SelectionManager.getInstance().updateSelection(listOf(a, b), true)
        assertTrue(binding.titleView.isClickable)
        assertEquals(1f, binding.subtitleView.alpha)
        // Sharing takes one document at a time: two are refused with a note.
        binding.subtitleView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(shadowOf(activity).nextStartedActivity)

        binding.titleView.performClick()
        // Runs the pending transaction that adds the confirmation dialog, so single finds exactly
        // one NormalDialogFragment.
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NormalDialogFragment>().single()
        dialog.requireView().findViewById<TextView>(R.id.dialog_confirm).performClick()

        // Only a and b, the selected files, are gone; kept stays on disk and is the one item left,
        // and the total drops from 310 to 310 − 100 − 200 = 10.
        assertFalse(java.io.File(a.description).exists())
        assertFalse(java.io.File(b.description).exists())
        assertTrue(java.io.File(kept.description).exists())
        assertEquals(listOf(kept), documents.items)
        assertEquals(10L, documents.duration)
        // The delete also empties the selection.
        assertTrue(SelectionManager.getInstance().selectedItems.isEmpty())
    }
}
