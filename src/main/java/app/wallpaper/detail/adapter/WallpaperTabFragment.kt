/*
 * Shows one wallpaper tab as a two-column staggered grid. initLayout reads the tab title from the
 * arguments and records it. It observes the activity-scoped WallpaperViewModel through
 * WallpaperGroupObserver and this fragment's ListState items through ListSubmitObserver. It then
 * registers one row adapter per item class on the shared DiffListAdapter. Clicking an image checks
 * the network, then records and broadcasts the click and routes to another screen with the index
 * and the current item list. Image requests pause while the grid scrolls and resume when it stops.
 */
package app.wallpaper.detail.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.camera.face.permission.DatabaseHolder
import app.card.model.ProfileInfo
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.di.AppRegistry
import app.image.ImageLoader
import app.network.NetworkUtil
import app.ui.decoration.StaggeredSpacingDecoration
import app.wallpaper.adapter.BgContainerAdapter
import app.wallpaper.adapter.ImageSize
import app.wallpaper.adapter.WallpaperListAdapter
import app.wallpaper.databinding.RecyclerBaseBinding
import app.wallpaper.viewmodel.ListState
import app.wallpaper.viewmodel.WallpaperViewModel
import com.alibaba.android.arouter.launcher.ARouter
import swipeBackLayout.ByteDecoder.StringDecoder
import ui.recycler.binding.DiffListAdapter

/**
 * 壁纸标签页列表
 */
class WallpaperTabFragment : BaseBindingFragment<RecyclerBaseBinding>() {

    /**
     * Runs once, when the companion is first initialised; it decodes a string and discards the
     * result.
     */
    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 149)
        }
    }

    // ViewModels
    val tabViewModel by lazy {
        // Scoped to this fragment, so each tab keeps its own ListState; getViewModel hands this
        // same instance to the base class.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ListState::class.java)
    }
    /**
     * Scoped to the host activity, so every tab shares the same WallpaperViewModel and its
     * wallpapersLiveData.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }

    /**
     * Row adapters are registered on this instance in initLayout, before it is attached to the
     * RecyclerView.
     */
    val adapter: DiffListAdapter = DiffListAdapter()

    override fun initLayout() {
        // The !! throws when the arguments or the title entry are absent, so the fragment must be
        // created with that argument.
        val title = arguments?.getString(StringDecoder.decodeString(byteArrayOf(), 49))!!
        DatabaseHolder.db.record(StringDecoder.decodeString(byteArrayOf(), 3) + title)
        activityViewModel.wallpapersLiveData.observe(
            this,
            WallpaperGroupObserver(this, title)
        )
        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        tabViewModel.items.observe(this, ListSubmitObserver(this))
        val imageLoadAdapter = WallpaperListAdapter(object : WallpaperListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, index: Int, imageUrl: String?) {
                // Clicks that arrive after the fragment is detached are dropped, since
                // requireContext below would throw.
                if (!isAdded) return
                // 1. 判断网络是否可用
                if (isAdded && !NetworkUtil.isNetworkAvailable(requireContext())) {
                    // The toast uses the application context from AppRegistry rather than this
                    // fragment's context.
                    Toast.makeText(
                        AppRegistry.baseAppComponent.context(),
                        StringDecoder.decodeString(byteArrayOf(), 79),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }

                // 2. 如果网络可用，继续执行跳转逻辑
                DatabaseHolder.db.record(Base64Decoder.decode(byteArrayOf(), 13) + imageUrl)
                EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 42))
                EventDispatcher.broadcast(
                    StringDecoder.decodeString(byteArrayOf(), 219),
                    mapOf(
                        StringDecoder.decodeString(byteArrayOf(), 0) to (imageUrl ?: "")
                    )
                )
                // The route receives the clicked index from WallpaperListAdapter and the list
                // currently held in tabViewModel.items.
                ARouter.getInstance()
                    .build(StringDecoder.decodeString(byteArrayOf(), 82))
                    .withInt(StringDecoder.decodeString(byteArrayOf(), 35), index)
                    .withParcelableArrayList(
                        StringDecoder.decodeString(byteArrayOf(), 117),
                        tabViewModel.items.value as ArrayList<Parcelable>
                    )
                    .navigation()
            }
        })

        // Each item class is mapped to its own row adapter: ProfileInfo rows use the
        // click-handling WallpaperListAdapter, ImageSize rows a BgContainerAdapter tied to this
        // fragment.
        adapter.register(ProfileInfo::class, imageLoadAdapter)
        adapter.register(ImageSize::class, BgContainerAdapter(this, Base64Decoder.decode(byteArrayOf(), 246)))

        binding.apply {
            recycleView.adapter = adapter
            recycleView.layoutManager =
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            // Without an item animator, list updates appear immediately instead of being animated.
            recycleView.itemAnimator = null
            // If initLayout runs again on the same RecyclerView, this check stops the spacing
            // decoration from being added twice and doubling the gaps.
            if (recycleView.itemDecorationCount == 0) {
                recycleView.addItemDecoration(StaggeredSpacingDecoration(10))
            }
            binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any state other than idle, such as dragging or settling, pauses image
                    // requests; only idle resumes them.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageLoader.with(this@WallpaperTabFragment).resumeRequests()
                        DatabaseHolder.db.record(StringDecoder.decodeString(byteArrayOf(), 95))
                    } else {
                        ImageLoader.with(this@WallpaperTabFragment).pauseRequests()
                        DatabaseHolder.db.record(StringDecoder.decodeString(byteArrayOf(), 164))
                    }
                }
            })
        }
    }

    override fun getViewModel(): BaseViewModel = tabViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return RecyclerBaseBinding.inflate(inflater, container, false)
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
