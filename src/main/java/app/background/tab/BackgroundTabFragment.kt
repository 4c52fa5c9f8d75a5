/*
 * Shows one category of background images in a two-column staggered grid and navigates with
 * ARouter when an item is clicked. The category id is read from the fragment arguments. Image list
 * responses from the activity-scoped ChangeBgMainViewModel go through TabObserver, with that id,
 * into this fragment's own ItemGroupViewModel. Its itemsLiveData is watched by an
 * AdapterListObserver built on this fragment. Image requests pause while the grid scrolls and
 * resume when it stops.
 */
package app.background.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.camera.face.permission.DatabaseHolder
import app.card.adapter.ImageCardAdapter
import app.card.model.ImageCardItem
import app.changebg.databinding.BgTabBinding
import app.codec.ByteStringDecoder
import app.codec.StringDecoder
import app.debug.EventDispatcher
import app.image.ImageLoader
import app.photo.vm.ChangeBgMainViewModel
import app.photo.vm.ItemGroupViewModel
import app.storage.ad.AdTracker
import app.ui.decoration.StaggeredSpacingDecoration
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 背景 Tab
 */
class BackgroundTabFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Starts as an empty string but is overwritten in onFirstCreated by the argument lookup, which
     * yields null if the key is absent.
     */
    var categoryId: String? = ""
    lateinit var adapter: ImageCardAdapter
    /**
     * The adapter is built over this same list instance.
     */
    var items: MutableList<ImageCardItem> = ArrayList()

    /**
     * Scoped to this fragment, so each tab gets its own instance; NewInstanceFactory needs a
     * no-argument constructor.
     */
    val bgViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ItemGroupViewModel::class.java)
    }

    /**
     * Scoped to the activity, so every tab in it observes the same instance.
     */
    private val shareViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = bgViewModel

    override fun initLayout() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return BgTabBinding.inflate(inflater, container, false)

    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        // newInstance must have stored the title under this same decoded key, or categoryId
        // becomes null.
        categoryId = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 218))

        // The !! requires the argument to be present; a missing one throws here before any
        // observer is registered.
        DatabaseHolder.getDatabase().track(ByteStringDecoder.decode(byteArrayOf(), 206) + categoryId!!)

        // 监听ViewModel的LiveData
        shareViewModel.bgLiveData.observe(this, TabObserver(this, categoryId))
        bgViewModel.itemsLiveData.observe(this, AdapterListObserver(this))

        adapter = ImageCardAdapter(items)
        (binding as BgTabBinding).dismissing.run {
            adapter = this@BackgroundTabFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Without an item animator, list changes redraw without change animations.
            itemAnimator = null
            // The guard stops a second spacing decoration from stacking on the same RecyclerView
            // if this setup runs again.
            if (itemDecorationCount == 0) {
                addItemDecoration(StaggeredSpacingDecoration(10))
            }
        }

        (binding as BgTabBinding).dismissing.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Image requests load only once scrolling has settled and are paused during
                    // drags and flings.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageLoader.with(this@BackgroundTabFragment.context).getRequestManager(this@BackgroundTabFragment).resumeRequests()
                        DatabaseHolder.getDatabase().track(ByteStringDecoder.decode(byteArrayOf(), 177))
                    } else {
                        ImageLoader.getRequestManager(this@BackgroundTabFragment).pauseRequests()
                        DatabaseHolder.getDatabase().track(StringDecoder.decode(byteArrayOf(), 83))
                    }
                }
            }
        )

        // A click reports an event, broadcasts with the category id and then navigates with the
        // clicked position and the whole item list.
        adapter.setOnItemClickListener { _, _, position ->
            AdTracker.reportEventE()
            EventDispatcher.broadcast(
                ByteStringDecoder.decode(byteArrayOf(), 227),
                mapOf(StringDecoder.decode(byteArrayOf(), 131) to categoryId!!)
            )
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 224))
                .withInt(StringDecoder.decode(byteArrayOf(), 90), position)
                .withParcelableArrayList(
                    ByteStringDecoder.decode(byteArrayOf(), 70),
                    bgViewModel.itemsLiveData.value as ArrayList<ImageCardItem>
                )
                .navigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }

        /** A tab of the background type [title], handed in under [key]. */
        fun newInstance(key: String, title: String): BackgroundTabFragment = BackgroundTabFragment().apply {
            // The title is stored under the caller's key, which must match the key onFirstCreated
            // reads.
            arguments = Bundle().apply { putString(key, title) }
        }
    }
}
