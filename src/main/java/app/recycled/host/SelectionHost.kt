package app.recycled.host

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.entity.CacheEntry
import app.gallery.jobqueue.JobManager
import app.preview.ChangedListObserver
import app.preview.FragmentTitlePagerAdapter
import app.preview.GalleryLayouts
import app.preview.PageSelectListener
import app.preview.RecycledPhotoFragment
import app.preview.ShowSheetClickListener
import app.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.vellafen.gallery.RecycledSelectClickListener
import net.pgdandroidix.mlctsfactor.R

/**
 * The recycle bin: a tab for each kind of recycled file (a [RecycledPhotoFragment] each, keyed as
 * [PageSelectListener] names the tabs), the number of files selected, and buttons that restore them
 * ([RecycledSelectClickListener]) or delete them for good ([ShowSheetClickListener]). The selection is
 * JobManager's, which the tabs share.
 */
class SelectionHost : BaseActivity() {

    /** The selected files, as JobManager holds them. */
    val selections: MutableList<Any?> = ArrayList()

    /** The key of the tab shown. */
    var currentTab: String = ""

    fun selectedItems(): List<CacheEntry> = selections.filterIsInstance<CacheEntry>()

    /** Shows how many files are selected; restoring and deleting need one at least. */
    fun refreshSelection() {
        val count = selections.size
        findViewById<TextView>(R.id.recycled_selected_count).text = count.toString()
        findViewById<Button>(R.id.recycled_restore).isEnabled = count > 0
        findViewById<Button>(R.id.recycled_delete).isEnabled = count > 0
    }

    override fun getLayoutId(): Int = GalleryLayouts.cleanupx_activity_recycled

    /** The layout is a binding layout: it is bound as the gallery's mapper binds it. */
    override fun applyLayout() {
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
    }

    override fun initFromBundle(unlockConfig: Bundle?) {
    }

    override fun initWidgets() {
        val pageListener = PageSelectListener(this)
        val keys = (0..1).map { position ->
            pageListener.onPageSelected(position)
            currentTab
        }
        pageListener.onPageSelected(0)
        val pager = findViewById<ViewPager>(R.id.recycled_pager)
        pager.adapter = FragmentTitlePagerAdapter(
            this, ArrayList(keys.map { RecycledPhotoFragment.newInstance(it) }), keys,
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        pager.addOnPageChangeListener(pageListener)
        findViewById<TabLayout>(R.id.recycled_tabs).setupWithViewPager(pager)
        findViewById<Button>(R.id.recycled_restore).setOnClickListener(RecycledSelectClickListener(this))
        findViewById<Button>(R.id.recycled_delete).setOnClickListener(ShowSheetClickListener(this))
        JobManager.instance.listeners.observe(this, ChangedListObserver<List<CacheEntry>>(this))
        refreshSelection()
    }

    companion object {
        /** The files selected in [host]. */
        @JvmStatic
        fun pageUrl(host: SelectionHost): List<CacheEntry> = host.selectedItems()
    }
}
