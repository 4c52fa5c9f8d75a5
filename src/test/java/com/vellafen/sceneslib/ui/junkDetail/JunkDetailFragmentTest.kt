/*
 * Drives JunkDetailFragment, opened through its ARouter route, with a made-up scan result of two
 * apps and three files. The result is put in ExpiringCache under the key the page reads. The page
 * turns it into group rows (SyncRecord) and app rows (ConnectionState around a MediaItem2), sums
 * the ticked bytes into its model's sizeEvent and the clean button's text, and on a click writes
 * the ticked FileItems back under the same key and finishes its activity. The tests cover
 * grouping, size text, folding, unticking and a recreated page.
 */
package com.vellafen.sceneslib.ui.junkDetail

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.model.ConnectionState
import app.config.model.SyncRecord
import app.content.model.FileItem
import app.content.model.MediaItem2
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.core.client.app.base.helper.ExpiringCache
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {

    /**
     * App a has files of width 1 and 2 and app b one file of width 1; the groups come out as 150
     * (100 + 50, the width-1 files) and 200 (the width-2 file), so the page groups files by width.
     */
    private val files = listOf(
        FileItem(title = "org.example.a", width = 1, sizeBytes = 100L, description = "/a/cache/1"),
        FileItem(title = "org.example.a", width = 2, sizeBytes = 200L, description = "/a/log/2"),
        FileItem(title = "org.example.b", width = 1, sizeBytes = 50L, description = "/b/cache/3")
    )
    /**
     * Each app's duration carries its total bytes: 300 = 100 + 200 for a and 50 for b.
     */
    private val scanned = mutableListOf(
        MediaItem2(title = "A", subtitle = "org.example.a", duration = 300L, items = files.take(2)),
        MediaItem2(title = "B", subtitle = "org.example.b", duration = 50L, items = files.drop(2))
    )

    /**
     * Each call refills the cache from this test's scanned list before the page is made, so a
     * second call in one test gets a new activity and page over the same data.
     */
    private fun open(): Pair<FragmentActivity, JunkDetailFragment> {
        // the scan hands its result over under the key that the page reads (a hidden string)
        ExpiringCache.getInstance().put("", scanned)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // LogisticsCenter.completion looks up the route's destination class without navigating,
        // and the page is then made by its no-argument constructor.
        val page = ARouter.getInstance().build("/scene/fragment/junk_detail").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as JunkDetailFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Draining the main looper runs posted work, so the list and the button show the computed
        // sizes before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    /**
     * Clicks clean and drains the looper, so the hand-over to the cache and the finish happen
     * before the caller checks them.
     */
    private fun clean(page: JunkDetailFragment) {
        page.mBinding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun itsRouteGroupsTheScannedJunkByKindAndCleaningHandsOnTheTickedFilesAndCloses() {
        val (activity, page) = open()

        val groups = page.adapter.items.filterIsInstance<SyncRecord>()
        // Width 1 sums 100 + 50 = 150 and width 2 sums 200; app a shows in both groups and b in
        // one, which makes three app rows.
        assertEquals(listOf(150L, 200L), groups.map { it.size })
        assertEquals(3, page.adapter.items.count { it is ConnectionState<*> })
        // With everything ticked, 150 + 200 = 350, and the button prints it as 350B.
        assertEquals(350L, page.mModel.sizeEvent.value)
        assertEquals("350B", page.mBinding.button.text.toString())
        // a group's row shows the group's size
        val list = page.requireView().findViewById<RecyclerView>(R.id.junk_detail_recycler)
        val row = list.findViewHolderForAdapterPosition(page.adapter.items.indexOf(groups[0]))!!.itemView
        assertEquals("150B", row.findViewById<TextView>(R.id.item_size_tv).text.toString())
        // and an app's row the app's size
        val app = page.adapter.items.indexOfFirst { it is ConnectionState<*> && (it.state as MediaItem2).subtitle == "org.example.b" }
        // App b sits only in the width-1 group, and its row shows its own 50 bytes.
        assertEquals("50B", list.findViewHolderForAdapterPosition(app)!!.itemView.findViewById<TextView>(R.id.item_size_tv).text.toString())
        // A tap on a group's row, off its box, folds its two apps away; they are still cleaned.
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the width-1 group folds, its two app rows leave the list and only the width-2
        // group's app row is left.
        assertEquals(1, page.adapter.items.count { it is ConnectionState<*> })

        clean(page)
        @Suppress("UNCHECKED_CAST")
        val handedOn = ExpiringCache.getInstance().get("") as List<FileItem>
        // The folded apps stay ticked, so all three paths are handed on.
        assertEquals(files.map { it.description }.toSet(), handedOn.map { it.description }.toSet())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSizeThatRoundsUpToAWholeUnitShowsInTheNextUnit() {
        // Emptying this test's scanned list first, so that the page gets only the one entry below.
        scanned.clear()
        scanned += MediaItem2(title = "A", subtitle = "org.example.a", duration = 1048550L,
            items = listOf(FileItem(title = "org.example.a", width = 1, sizeBytes = 1048550L, description = "/a/cache/1")))
        val (_, page) = open()
        // 1048550 bytes is 1023.97 KB, which would round to 1024.0KB; the page instead shows it as
        // 1048550 / 1048576 ≈ 0.99997 MB, rounded to 1.0MB.
        assertEquals("1.0MB", page.mBinding.button.text.toString())
    }

    @Test
    fun untickedEntriesStayBehindAndWithNothingTickedNothingIsHandedOn() {
        val (_, page) = open()
        val entries = page.adapter.items.filterIsInstance<ConnectionState<MediaItem2>>()
        val kept = entries.first { it.state.subtitle == "org.example.b" }
        // Unticking b's entry keeps /b/cache/3 out of the hand-over, and a's two files remain.
        kept.enabled = false
        clean(page)
        @Suppress("UNCHECKED_CAST")
        val handedOn = ExpiringCache.getInstance().get("") as List<FileItem>
        assertEquals(setOf("/a/cache/1", "/a/log/2"), handedOn.map { it.description }.toSet())

        // A second page over the same scan, with every app unticked: the key then reads null, and
        // the page still finishes.
        val (activity, second) = open()
        second.adapter.items.filterIsInstance<ConnectionState<*>>().forEach { it.enabled = false }
        clean(second)
        assertNull(ExpiringCache.getInstance().get(""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aGroupOpensTickedAsItsFilesAreSoOneTapOnItsBoxLeavesThemBehind() {
        val (_, page) = open()
        val list = page.requireView().findViewById<RecyclerView>(R.id.junk_detail_recycler)
        fun icon(position: Int, id: Int) =
            shadowOf(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(id).drawable).createdFromResId
        // the open group's box and its files' boxes show ticked, and its arrow points up
        assertEquals(R.drawable.cleanup_icon_check_sel, icon(0, R.id.item_check_iv))
        // Row 0 is the open width-1 group, so its arrow points up, and row 1 is its first app.
        assertEquals(R.drawable.cleanup_icon_arrow_up, icon(0, R.id.junk_detail_arrow))
        assertEquals(R.drawable.cleanup_icon_check_sel, icon(1, R.id.item_check_iv))
        // Tapping the group's box unticks its apps, so the button drops from 350B to 200B, the
        // width-2 group's total.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_check_iv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("200B", page.mBinding.button.text.toString())
        assertEquals(R.drawable.cleanup_icon_check_nor, icon(0, R.id.item_check_iv))
        clean(page)
        @Suppress("UNCHECKED_CAST")
        val handedOn = ExpiringCache.getInstance().get("") as List<FileItem>
        // Only the width-2 file is still ticked, so it alone is handed on.
        assertEquals(listOf("/a/log/2"), handedOn.map { it.description })
    }

    @Test
    fun aRecreatedPageStillCleansTheGroupsThatItLists() {
        // The cache is filled once by hand here, not through open, so the recreated page cannot
        // read a fresh copy.
        ExpiringCache.getInstance().put("", scanned)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val page = ARouter.getInstance().build("/scene/fragment/junk_detail").also { LogisticsCenter.completion(it) }
            .destination.getDeclaredConstructor().newInstance() as JunkDetailFragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the scan's result is read once: the page made again keeps the groups that its list still shows
        host.recreate()
        // The recreated fragment, the only one in the manager, still hands on all three files from
        // the groups it kept.
        clean(host.get().supportFragmentManager.fragments.single() as JunkDetailFragment)
        assertEquals(3, (ExpiringCache.getInstance().get("") as List<*>?)?.size)
    }
}
