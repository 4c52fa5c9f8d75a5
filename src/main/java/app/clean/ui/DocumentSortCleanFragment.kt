/*
 * Shows a list of file items that can be reordered by one of several comparators or narrowed to
 * one kind of file, then split into age buckets with optional header rows. initData reads the
 * selected ids and header flag from the arguments, attaches observers to the page view model and
 * the shared selection manager, and only then pushes the model's current value into its items
 * LiveData. assign rebuilds displayItems and hands it to the multi-type adapter, which renders
 * header entries and file rows with separate delegates.
 */
package app.clean.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.adapter.DocumentListAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.data.ItemFilter
import app.selection.SelectionManager
import app.viewmodel.PageViewModel
import com.app.cleanup.R
import app.classify.binding.CleanPageBinding
import app.content.model.FileItem
import app.storage3.StorageHelper
import app.ui.base.binding.BaseBindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import app.util.text.TextHelpers
import java.util.concurrent.TimeUnit

class DocumentSortCleanFragment : BaseBindingFragment<CleanPageBinding, PageViewModel>() {

    /**
     * Source list for assign; while it is null, assign produces no rows and the select-all button
     * cannot work.
     */
    var items: List<FileItem>? = null
    var selectedIds = arrayListOf<Int>()
    var showHeaders: Boolean = true
    /**
     * Chooses the select-all button's action: true clears the shared selection, false selects
     * every item.
     */
    var selecting: Boolean = false
    /**
     * Mixed list of header ItemFilter entries and FileItem rows; the same instance is given to the
     * adapter, so it is cleared and refilled in place.
     */
    var displayItems = arrayListOf<Any>()

    /**
     * Created lazily on first use; each element type is routed to its own delegate by its class.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(ItemFilter::class.java, MediaCategoryAdapter(ListUpdater(this@DocumentSortCleanFragment)))
            register(FileItem::class.java, DocumentListAdapter(OpenFileAction(this@DocumentSortCleanFragment)))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean
    }

    override fun getViewModel(): PageViewModel {
        return ViewModelProvider(requireActivity(), PageViewModel.Factory()).get(PageViewModel::class.java)
    }

    override fun initData() {
        // A missing id list aborts with NullPointerException instead of leaving an empty
        // selection.
        selectedIds = arguments?.getIntegerArrayList(TextHelpers.decodeXorString(byteArrayOf(), 131)) ?: throw NullPointerException(TextHelpers.decodeXorString(byteArrayOf(), 48))
        showHeaders = arguments?.getBoolean(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 10)) ?: true
        mModel.counts.observe(requireActivity(), SelectionCountObserver<Object>(this))
        mModel.items.observe(requireActivity(), CleanResultObserver(this))
        SelectionManager.instance().selectedItemsLiveData.observe(this, CleanListObserver(this))
        // Pushed last so the observers registered above are attached before the value arrives.
        mModel.items.value = mModel.current
    }

    override fun initView() {
        binding.itemPosition.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@DocumentSortCleanFragment.adapter
        }
        binding.dismissing.setOnClickListener {
            if (selecting) {
                SelectionManager.instance().clearSelection()
            } else {
                SelectionManager.instance().selectAll(items!!, false)
            }
        }
    }

    /**
     * type picks one action: 0 keeps the order, 1, 2, 4 and 8 sort with different comparators, 16
     * to 256 keep one kind of file, 512 keeps files matching none of those kinds, and any other
     * value, including combined bits, yields no rows.
     */
    fun assign(type: Int) {
        // Sort or filter the items by the given type flag
        val list = when (type) {
            0 -> {
                items
            }

            1 -> {
                items?.sortedWith(ItemComparator())
            }

            2 -> {
                items?.sortedWith(ItemComparatorTwo())
            }

            4 -> {
                items?.sortedWith(ReversePriorityComparator<Any>())
            }

            8 -> {
                items?.sortedWith(ItemComparator2())
            }

            16 -> {
                items?.filter {
                    StorageHelper.isArchiveFile(it.author)
                }
            }

            32 -> {
                items?.filter {
                    StorageHelper.isVideoFile(it.author)
                }
            }

            64 -> {
                items?.filter {
                    StorageHelper.isAudioFile(it.author)
                }
            }

            128 -> {
                items?.filter {
                    StorageHelper.isApkFile(it.author)
                }
            }

            256 -> {
                items?.filter {
                    StorageHelper.isNoMediaPath(it.author)
                }
            }

            512 -> {
                items?.filter {
                    !StorageHelper.isArchiveFile(it.author) && !StorageHelper.isVideoFile(it.author) && !StorageHelper.isAudioFile(
                        it.author
                    ) && !StorageHelper.isApkFile(it.author) && !StorageHelper.isAudioFile(
                        it.author
                    ) && !StorageHelper.isNoMediaPath(it.author)
                }
            }

            else -> null
        }
        displayItems.clear()
        if (list != null) {
            // Group by age: under a week, a month, a year, or older
            val groups = list.groupBy {
                // The clock is read once per item, so items near a boundary can fall on either
                // side within one pass.
                val now = System.currentTimeMillis()
                val modified = it.duration
                val duration = now - modified
                when {
                    duration < TimeUnit.DAYS.toMillis(7) -> 1

                    duration < TimeUnit.DAYS.toMillis(30) -> 2

                    duration < TimeUnit.DAYS.toMillis(365) -> 3

                    else -> 4
                }
            }
            groups.forEach {
                // With headers on, each bucket gets one header row carrying its key and items,
                // placed before those items.
                if (showHeaders)
                    displayItems.add(ItemFilter(true, it.key, it.value))
                displayItems.addAll(it.value)
            }
        }
        adapter.items = displayItems
        // The whole list is rebound at once because displayItems was changed in place.
        adapter.notifyDataSetChanged()
    }

    val binding: CleanPageBinding
        get() = mBinding as CleanPageBinding

    companion object {

        /**
         * Builds the fragment with its selection ids and header flag stored in its arguments
         * bundle.
         */
        fun newInstance(selectedIds: java.util.ArrayList<Int>, showHeaders: Boolean): DocumentSortCleanFragment {
            val args = Bundle()
            args.putIntegerArrayList(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 153), selectedIds)
            args.putBoolean(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 121), showHeaders)
            val fragment = DocumentSortCleanFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
