/*
 * Shows media files in a three-column grid, grouped by how old each file is. newInstance packs the
 * media types, header flag and clean type into arguments that initData reads back; initData then
 * wires LiveData observers on the SelectionManager singleton and the activity-scoped
 * PageViewModel. refreshList works on whatever mediaItems holds: it sorts it, buckets it into four
 * age groups, and flattens the groups, with optional header rows, into displayList for the
 * MultiTypeAdapter.
 */
package app.clean.ui

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.classify.binding.FragmentCyleLorBinding
import app.cleanup.R
import app.cleanup.adapter.MediaAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.codec.ByteDecoder
import app.codec.base64.Base64Decoder
import app.content.model.FileItem
import app.data.ItemFilter
import app.gallery.model.MediaItem2
import app.selection.SelectionManager
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.viewmodel.PageViewModel
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 媒体文件清理页面，按时间分组展示
 */
class CyleLorFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {

    /**
     * Flat mix of ItemFilter headers and FileItem rows; refreshList clears and rebuilds it each
     * time, and the adapter is given this same instance.
     */
    var displayList = ArrayList<Any>()
    /**
     * Stays null until assigned; refreshList then shows an empty list, and the select button's
     * non-select branch throws on !!.
     */
    var mediaItems: List<FileItem>? = null
    var mediaTypes = ArrayList<Int>()
    /**
     * When false, refreshList adds no ItemFilter header rows, only the files.
     */
    var showHeaders = true
    /**
     * Cleared at the start of every refreshList call.
     */
    var selectedItems = ArrayList<MediaItem2>()
    var isSelectMode = false
    var cleanType: String = Base64Decoder.decodeWithKey(byteArrayOf(), 55)


    companion object {
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 1)
            Base64Decoder.decodeWithKey(byteArrayOf(), 65)
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 12)
            Base64Decoder.decodeWithKey(byteArrayOf(), 97)
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 94)
        }

        // Builds the fragment with its arguments Bundle, which initData reads once the fragment is
        // initialised.
        fun newInstance(
            mediaTypes: ArrayList<Int>,
            showHeaders: Boolean,
            cleanType: String
        ): CyleLorFragment {
            val fragment = CyleLorFragment()
            val args = Bundle()
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 158).apply {
                args.putIntegerArrayList(this, mediaTypes)
            }
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 6).apply {
                args.putBoolean(this, showHeaders)
            }
            args.putString(Base64Decoder.decodeWithKey(byteArrayOf(), 109), cleanType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first access; ItemFilter rows go to MediaCategoryAdapter and FileItem rows to
     * MediaAdapter, and the span lookup reads its items.
     */
    val adapter by lazy {
        MultiTypeAdapter().also { adapter ->
            adapter.register(ItemFilter::class.java, MediaCategoryAdapter(ItemToggleAction(this)))
            adapter.register(FileItem::class.java, MediaAdapter(SelectionChangeAction))
        }
    }

    private fun bindingOf(): FragmentCyleLorBinding {
        return mBinding as FragmentCyleLorBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_media_clean
    }

    /**
     * Scoped to the activity, so every fragment in the same activity gets the same PageViewModel.
     */
    override fun getViewModel(): EventViewModel {
        return ViewModelProvider(requireActivity(), PageViewModel.Factory()).get(PageViewModel::class.java)
    }

    override fun initData() {
        // Media types are required; missing arguments or a missing list throws
        // NullPointerException.
        mediaTypes =
            (arguments?.getIntegerArrayList(Base64Decoder.decodeWithKey(byteArrayOf(), 65))
                ?: throw NullPointerException(Base64Decoder.decodeWithKey(byteArrayOf(), 110)))
        // The true fallback only applies when arguments is null; Bundle.getBoolean returns false
        // for a missing key.
        showHeaders =
            arguments?.getBoolean(Base64Decoder.decodeWithKey(byteArrayOf(), 212))
                ?: true

        cleanType = arguments?.getString(
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 47),
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 61)
        ) ?: ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 224)
        val smanager = SelectionManager.getInstance()
        // Selection changes are observed with this fragment as lifecycle owner, while the two
        // observers below use the activity.
        smanager.selectedItemsLiveData.observe(this, SelectAllObserver<Any>(this))
        (mModel as PageViewModel).counts.observe(requireActivity(), SelectionObserver<Object>(this))

        (mModel as PageViewModel).items.observe(requireActivity(), CleanStateObserver(this))
        (mModel as PageViewModel).items.postValue((mModel as PageViewModel).current)

        // Only two cleanType values set the loadStartTime text; any other value leaves it
        // unchanged.
        when (cleanType) {
            Base64Decoder.decodeWithKey(byteArrayOf(), 0) -> {
                bindingOf().loadStartTime.text = Base64Decoder.decodeWithKey(byteArrayOf(), 100)
            }

            Base64Decoder.decodeWithKey(byteArrayOf(), 88) -> {
                bindingOf().loadStartTime.text = Base64Decoder.decodeWithKey(byteArrayOf(), 252)
            }
        }
    }


    override fun initView() {
        val recyclerView = bindingOf().commentListener
        // Three columns, matching the span of 3 that header rows take below.
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 分组标题项（ItemFilter）占满一行
                return if (adapter.items[position] is ItemFilter) 3 else 1
            }
        })
        recyclerView.layoutManager = layoutManager
        bindingOf().dismissing.setOnClickListener {
            if (isSelectMode) {
                //反选
                SelectionManager.getInstance().clearSelection()
            } else {
                // Passes the full current list with false; this requires mediaItems to have been
                // set.
                SelectionManager.getInstance()
                    .updateSelection(mediaItems!!, false)
            }
        }


    }

    fun refreshList(sortMode: Int) {
        // Only 1, 2, 4 and 8 pick a comparator; any other value keeps the current order.
        // sortedWith returns a new list.
        when (sortMode) {
            1 -> {
                mediaItems = mediaItems
                    ?.sortedWith(MediaItemComparator2<Any>())
            }

            2 -> {
                mediaItems = mediaItems
                    ?.sortedWith(ItemComparator3())
            }

            4 -> {
                mediaItems = mediaItems
                    ?.sortedWith(ReverseWeightComparator<Any>())
            }

            8 -> {
                mediaItems = mediaItems
                    ?.sortedWith(MediaItemComparator<Any>())
            }
        }


        val recyclerView = bindingOf().commentListener
        // Attaches the adapter only once, on the first refresh.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
        selectedItems.clear()
        // groupBy keeps keys in order of first appearance, so group order follows the sort just
        // applied.
        val groupedData = mediaItems
            ?.groupBy {
                // duration is treated as a timestamp in milliseconds; its age decides the bucket,
                // e.g. 3 days old gives 259,200,000 ms, under 604,800,000, so group 1; 10 days
                // gives 2, 200 days gives 3, 400 days gives 4. A future timestamp gives a negative
                // age and lands in group 1.
                val duration = System.currentTimeMillis() - it.duration
                when {
                    duration < 7L * 24 * 60 * 60 * 1000 -> 1
                    duration < 30L * 24 * 60 * 60 * 1000 -> 2
                    duration < 365L * 24 * 60 * 60 * 1000 -> 3
                    else -> 4
                }
            }
        displayList.clear()
        groupedData?.forEach { (data, items) ->

            if (showHeaders) {
                // The header carries the group number as title and the group's items as dataList.
                displayList.add(
                    ItemFilter(
                        top = true,
                        title = data,
                        dataList = items
                    )
                )
            }
            displayList.addAll(
                items
            )
        }

        // Replaces all rows and rebinds the whole grid, since no diffing is done.
        adapter.items = displayList
        adapter.notifyDataSetChanged()
    }


    /**
     * Only defers to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }

}
