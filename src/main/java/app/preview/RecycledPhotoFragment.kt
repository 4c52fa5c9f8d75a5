/*
 * Shows the recycle-bin photos for one source key in a three-column grid and keeps a select-all
 * toggle in step with JobManager's selection list. initData reads the key from the arguments,
 * labels the header, and observes both the activity-scoped view model and JobManager's listeners.
 * initView sets up the grid and makes the toggle push select-all changes to JobManager. The
 * allSelected flag is written by both the click and the selection observer.
 */
package app.preview

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.appcontext.getAppResources
import app.cleanup.recycled.RecycledAdapter
import app.codec.bytes.ByteDecoder
import app.codec.text.TextDecoder
import app.core.di.AppRegistry
import app.core.widget.decoration.DividerStyle
import app.entity.CacheEntry
import app.gallery.jobqueue.JobManager
import app.gallery.repository.RecycleBinViewModel
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.ui.binding2.ListBaseBinding
import com.drakeet.multitype.MultiTypeAdapter

class RecycledPhotoFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {
    /**
     * Assigned only in initData from the arguments; reading it earlier throws, since it is
     * lateinit.
     */
    lateinit var sourceKey: String
    var allSelected: Boolean = false
    val adapter = MultiTypeAdapter()
    val items = mutableListOf<CacheEntry>()
    val selectedItems = ArrayList<CacheEntry>()
    val binding: ListBaseBinding
        get() = mBinding as ListBaseBinding

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_recycled
    }

    override fun getViewModel(): EventViewModel {
        // activityViewModels scopes the RecycleBinViewModel to the host activity, so this fragment
        // shares that instance with the activity.
        return activityViewModels<RecycleBinViewModel>().value
    }

    override fun initData() {
        arguments?.let {
            // Falls back to an empty string when the key is absent; with null arguments the key
            // stays unset and selectItems below fails, so arguments must be supplied, as
            // newInstance does.
            sourceKey = it.getString(TextDecoder.decode(byteArrayOf(), 144), "")
            // The label depends on whether the key contains a decoded marker, and the same text
            // goes to both header views.
            val des =
                if (sourceKey.contains(TextDecoder.decode(byteArrayOf(), 42))) ByteDecoder.decode(byteArrayOf(), 208) else ByteDecoder.decode(byteArrayOf(), 197)
            (mBinding as ListBaseBinding).groupId.text = des
            (mBinding as ListBaseBinding).drawPosition.text = des
        }

        val model = mModel as RecycleBinViewModel
        // Tied to the activity's lifecycle rather than the fragment's.
        model.selectItems(sourceKey).observe(requireActivity(), ListVisibilityObserver<Any>(this))

        //监听所有selct 是否全选了
        JobManager.getInstance().listeners.observe(this, Observer { items ->
            if (items.size == this.items.size) {
                // Equal sizes count as all selected, including when both lists are empty.
                allSelected = true

                //当前Activity显示的时候才执行更新操作
                if (isAdded && isResumed && !isHidden()) {
                    // 强制重新设置btn selected的背景
                    (mBinding as ListBaseBinding).dismissing.setBackground(
                        getAppResources().getDrawable(
                            R.drawable.cleanupx_checkbox_selected,
                            null
                        )
                    )
                }
            } else {
                // A partial selection clears the flag but keeps the current background: 3 of 10
                // selected leaves it unchanged, while 0 of 10 shows the unselected drawable.
                allSelected = false
                if (items.isEmpty()) {
                    (mBinding as ListBaseBinding).dismissing.setBackground(
                        getAppResources().getDrawable(
                            R.drawable.cleanupx_checkbox_white_unselectd,
                            null
                        )
                    )
                }
            }
        })
    }

    override fun initView() {
        val recycledAdapter = RecycledAdapter()
        recycledAdapter.clickListener = ClickListener(this)
        recycledAdapter.listener = ClickSelectListener()
        adapter.register(CacheEntry::class, recycledAdapter)

        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        (mBinding as ListBaseBinding).loadStartTime.layoutManager = gridLayoutManager
        (mBinding as ListBaseBinding).loadStartTime.addItemDecoration(DividerItemDecoration(requireActivity(), 0).apply {
            // Converts 8 dp to pixels: at density 2.0, 8 * 2.0 + 0.5 = 16.5, truncated to 16 px.
            val appResources = AppRegistry.baseAppComponent.getContext().resources
            setDrawable(DividerStyle((appResources.displayMetrics.density * 8.0f + 0.5f).toInt()))
        })
        (mBinding as ListBaseBinding).loadStartTime.setAdapter(adapter)


        (mBinding as ListBaseBinding).dismissing.setOnClickListener {
            // Flipped first, so the background choice and the JobManager call both read the new
            // value.
            allSelected = !allSelected

            if (allSelected) {
                (mBinding as ListBaseBinding).dismissing.setBackground(
                    getAppResources().getDrawable(
                        R.drawable.cleanupx_checkbox_selected,
                        null
                    )
                )
            } else {
                (mBinding as ListBaseBinding).dismissing.setBackground(
                    getAppResources().getDrawable(
                        R.drawable.cleanupx_checkbox_white_unselectd,
                        null
                    )
                )
            }

            //对目前所有的都全选或者取消全选
            JobManager.getInstance().updateListeners(items, !allSelected)
        }
    }

    companion object {
        init {
            // The decoded value is not used
            ByteDecoder.decode(byteArrayOf(), 96)
        }

        /**
         * Puts the key in the arguments bundle, which the fragment manager restores when it
         * recreates the fragment.
         */
        fun newInstance(sourceKey: String): RecycledPhotoFragment {
            return RecycledPhotoFragment().apply {
                val bundle = Bundle()
                bundle.putString(TextDecoder.decode(byteArrayOf(), 125), sourceKey)
                arguments = bundle
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
