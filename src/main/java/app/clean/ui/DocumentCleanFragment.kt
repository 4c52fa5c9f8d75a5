/*
 * Builds a document-cleaning screen from three paged child lists under a tab header of custom tab
 * views, and exposes its view model, binding and delete routine to helpers through the companion.
 * initView creates the child pages and attaches them to the pager. It then links the pager to the
 * tab layout and replaces each generated tab's view with the matching entry of tabs, whose option
 * menus run sort, refresh, message and profile actions. The view model is activity-scoped, so the
 * profile and counts it holds are shared with other users of that activity's PageViewModel.
 */
package app.clean.ui

import androidx.databinding.ViewDataBinding
import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.component.AppComponents
import app.classify.R
import app.classify.binding.TabPagerBaseBinding
import app.cleanup.files.listener.FragmentTabAdapter
import app.codec.StringDecoder
import app.content.model.FileItem
import app.data.MenuOption
import app.prefs.PrefsStore
import app.selection.SelectionManager
import app.storage3.StorageHelper
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.ui.tab.util.TabDialogBuilder
import app.viewmodel.PageViewModel
import com.vellafen.module.widget.TxTab
import swipeBackLayout.ByteDecoder

/**
 * 文档清理页面 - 包含三个分类子页面
 */
class DocumentCleanFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {

    /**
     * Custom tab views indexed to match pager positions; initView fills entries 0 to 2 in page
     * order.
     */
    private val tabs: MutableList<TxTab> = ArrayList()
    private val tabBuilder: TabDialogBuilder = TabDialogBuilder()

    companion object {
        const val DEFAULT_FLAG = 0

        // The cast holds because getViewModel always returns a PageViewModel.
        fun getDocumentModel(fragment: DocumentCleanFragment): PageViewModel {
            return fragment.getMModel() as PageViewModel
        }

        fun getDocumentBinding(fragment: DocumentCleanFragment): TabPagerBaseBinding {
            return fragment.getMBinding() as TabPagerBaseBinding
        }

        fun deleteItem(fragment: DocumentCleanFragment, item: FileItem): Boolean {
            return fragment.delete(item)
        }
    }

    /**
     * Items with a content URI are removed through DocumentsContract, and any thrown exception
     * yields false; items without a URI fall back to StorageHelper, which gets the description.
     */
    private fun delete(item: FileItem): Boolean {
        val itemUri = item.uri
        if (itemUri != null) {
            var status = false
            try {
                DocumentsContract.deleteDocument(AppComponents.baseAppComponent.context().contentResolver, itemUri)
                status = true
            } catch (exception: Exception) {
            }
            return status
        } else {
            return StorageHelper.delete(item.description)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_clean
    }

    /**
     * Scoping to requireActivity makes this same instance reachable from sibling fragments in that
     * activity.
     */
    override fun getViewModel(): EventViewModel {
        return ViewModelProvider(requireActivity(), PageViewModel.Factory())
            .get(PageViewModel::class.java)
    }

    override fun initData() {
        // Observation is tied to this fragment's lifecycle, so EmptyStateObserver stops receiving
        // profile selections once the fragment is destroyed.
        SelectionManager.sd().onProfileSelect
            .observe(this, EmptyStateObserver(this))
    }

    override fun initView() {
        val fragments = ArrayList<Fragment>()
        // The first two pages take type lists from tabBuilder, and the boolean is true only for
        // the first page.
        fragments.add(DocumentSortCleanFragment.newInstance(tabBuilder.primaryTypes(), true))
        fragments.add(DocumentSortCleanFragment.newInstance(tabBuilder.secondaryTypes(), false))

        // The third page gets an explicit list of seven flag values, starting with DEFAULT_FLAG.
        val flags = ArrayList<Int>()
        flags.add(DEFAULT_FLAG)
        flags.add(16)
        flags.add(32)
        flags.add(128)
        flags.add(256)
        flags.add(64)
        flags.add(512)
        fragments.add(DocumentSortCleanFragment.newInstance(flags, false))

        (getMBinding() as TabPagerBaseBinding).viewPager.setAdapter(
            FragmentTabAdapter(fragments, getChildFragmentManager())
        )
        (getMBinding() as TabPagerBaseBinding).viewPager.addOnPageChangeListener(AdRewardDialogFragment(this))
        (getMBinding() as TabPagerBaseBinding).tabLayout.addOnTabSelectedListener(TxTabSelectListener())
        (getMBinding() as TabPagerBaseBinding).tabLayout.setupWithViewPager((getMBinding() as TabPagerBaseBinding).viewPager)

        // With the adapter above this is 3; if it ever exceeded tabs.size, tabs[i] in the loop
        // below would throw.
        val tabLength = (getMBinding() as TabPagerBaseBinding).viewPager.adapter?.count ?: 0

        tabs.add(
            tabBuilder.createTab(
                StringDecoder.decode(byteArrayOf(), 130),
                tabBuilder.sizeNameItems(SelectSizeSortAction(this), SelectNameSortAction(this))
            )
        )

        tabs.add(
            tabBuilder.createTab(
                StringDecoder.decode(byteArrayOf(), 65),
                tabBuilder.durationDateItems(SelectDurationSortAction(this), SelectDateSortAction(this))
            )
        )

        val title = ByteDecoder.decode(byteArrayOf(), 38)
        val tabSelectAction = TabSelectAction(this)
        val errorDialogAction = ErrorDialogAction(this)
        val refreshAction = RefreshLambda(this)
        // For example, currentProfile 2 stores the first decoded string under profileKey, 4 stores
        // the second, and any other value stores the third; every path then calls
        // counts.update(128).
        val sortByTypeAction: () -> Unit = {
            val currentProfile = getDocumentModel(this).currentProfile
            val profileKey = StringDecoder.decode(byteArrayOf(), 145)
            val profileStr = when (currentProfile) {
                2 -> ByteDecoder.decode(byteArrayOf(), 230)
                4 -> ByteDecoder.decode(byteArrayOf(), 70)
                else -> ByteDecoder.decode(byteArrayOf(), 29)
            }
            PrefsStore.saveProfile(profileKey, profileStr)
            getDocumentModel(this).counts.update(128)
        }
        val selectTypeSortAction = SelectTypeSortAction(this)
        val showMessageAction = ShowMessageAction(this)

        val options = ArrayList<MenuOption>()
        options.add(MenuOption(ByteDecoder.decode(byteArrayOf(), 103), false, tabSelectAction))
        options.add(MenuOption(ByteDecoder.decode(byteArrayOf(), 252), false, errorDialogAction))
        options.add(MenuOption(ByteDecoder.decode(byteArrayOf(), 24), false, refreshAction))
        options.add(MenuOption(StringDecoder.decode(byteArrayOf(), 60), false, sortByTypeAction))
        options.add(MenuOption(StringDecoder.decode(byteArrayOf(), 63), false, selectTypeSortAction))
        options.add(MenuOption(ByteDecoder.decode(byteArrayOf(), 205), false, showMessageAction))
        tabs.add(tabBuilder.createTab(title, options))

        // Tabs exist only after setupWithViewPager has run, so this loop must come after it. Tab i
        // gets tabs[i], so the header order must match the fragment order, and any null tab is
        // skipped.
        for (i in 0 until tabLength) {
            (getMBinding() as TabPagerBaseBinding).tabLayout.getTabAt(i)?.let { tab ->
                tab.customView = tabs[i]
            }
        }
        (getMBinding() as TabPagerBaseBinding).viewPager.setOffscreenPageLimit(3)
        (getMBinding() as TabPagerBaseBinding).viewPager.setCurrentItem(0)

        (getMBinding() as TabPagerBaseBinding).subtitleView.setOnClickListener(ShareClickListener(this))
        (getMBinding() as TabPagerBaseBinding).titleView.setOnClickListener(CleanClickListener(this))
    }

}
