package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.award.success.dialog.NetworkChecker
import app.codec.base64.Base64Decoder
import app.card.model.ProfileInfo
import app.main.module.wallpaper.LayoutIds
import app.wallpaper.adapter.BgContainerAdapter
import app.wallpaper.adapter.ImageSize
import app.wallpaper.adapter.WallpaperDetailAdapter
import app.wallpaper.databinding.WallpaperPreviewBaseBinding
import app.wallpaper.detail.adapter.DialogResultLambda
import app.wallpaper.detail.adapter.ImageDownloader
import app.wallpaper.detail.adapter.UseButtonClickHandler
import app.wallpaper.detail.adapter.WallpaperPagerListener
import app.wallpaper.viewmodel.BitmapState
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import swipeBackLayout.ByteDecoder.StringDecoder

/**
 * A wallpaper's detail page: the wallpapers one page each, the current one's title, and its button that
 * unlocks it (the reward video) or sets it as the wallpaper (the picture is fetched while UseDialog asks where it goes). Its arguments
 * are those that WallpaperDetailActivity routes to it.
 */
class WallpaperDetailFragment : Fragment() {

    lateinit var binding: WallpaperPreviewBaseBinding
    val items = ArrayList<Any>()
    var currentPosition = 0
    var selectedFlag = false
    var isLoading = false
    var isError = false

    val viewModel = lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BitmapState::class.java) }
    val wallpaperLazy = lazy { NetworkChecker(requireActivity()) }
    val scope get() = lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.wallpaper_fragment_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            args.getParcelableArrayList<Parcelable>(StringDecoder.decodeString(byteArrayOf(), 165))?.let { items.addAll(it) }
            currentPosition = args.getInt(StringDecoder.decodeString(byteArrayOf(), 213)).coerceIn(0, maxOf(items.size - 1, 0))
        }
        val layoutManager = ViewPagerLayoutManager(requireContext(), RecyclerView.VERTICAL)
        layoutManager.listener = WallpaperPagerListener(this)
        binding.imageRecycleView.layoutManager = layoutManager
        binding.imageRecycleView.adapter = MultiTypeAdapter(items).apply {
            register(ProfileInfo::class, WallpaperDetailAdapter(object : WallpaperDetailAdapter.OnWallpaperClickListener {
                override fun onWallpaperClick(view: View, position: Int) = toggleOverlay()
            }))
            // The list's ad rows come along as pages of their own, as the list shows them.
            @Suppress("UNCHECKED_CAST")
            register(ImageSize::class, BgContainerAdapter(this@WallpaperDetailFragment, Base64Decoder.decode(byteArrayOf(), 246)) as ItemViewBinder<ImageSize, *>)
        }
        binding.imageRecycleView.scrollToPosition(currentPosition)
        // The picture holder is the page's activity's, so that the dialog that sets the wallpaper finds the picture.
        viewModel.value
        val useButton = UseButtonClickHandler(this)
        binding.progressButton.setOnActionClickListener(object : PreviewProgressBtn.OnActionClickListener {
            override fun onClick() {
                // A locked wallpaper is unlocked by the reward video first.
                if ((items.getOrNull(currentPosition) as? ProfileInfo)?.active == false) return DialogResultLambda(this@WallpaperDetailFragment).invoke(Activity.RESULT_OK)
                // The wallpaper's picture is fetched while the dialog that sets it opens.
                scope.launch(Dispatchers.IO) { runCatching { ImageDownloader(this@WallpaperDetailFragment).invoke(this) } }
                useButton.onClick()
            }
        })
        binding.backButton.setOnClickListener { requireActivity().finish() }
        if (items.isNotEmpty()) layoutManager.listener!!.onPageScrolled(currentPosition, false)
    }

    /** A tap on the wallpaper shows or hides the title and the button over it. */
    fun toggleOverlay() {
        val visibility = if (binding.titleView.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        binding.titleView.visibility = visibility
        binding.progressButton.visibility = visibility
    }

    /** The current wallpaper is locked: its button offers the video that unlocks it. */
    fun showUseButton() {
        binding.progressButton.visibility = View.VISIBLE
        binding.progressButton.setPlayImgVisible(true)
    }

    /** Forgets the state of the page that was playing. */
    fun resetPlay() {
        isLoading = false
        isError = false
    }

    companion object {
        /** Makes [position] the page whose wallpaper the page's actions work on. */
        fun bindPosition(fragment: WallpaperDetailFragment, position: Int) {
            fragment.currentPosition = position
            fragment.resetPlay()
        }
    }
}
