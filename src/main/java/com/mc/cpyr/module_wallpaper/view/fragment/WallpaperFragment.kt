/*
 * Shows the wallpaper tabs. onCreateView inflates the layout, and onViewCreated fetches the
 * activity-scoped WallpaperViewModel, then observes its wallpaper and tag lists through observers
 * that hold this fragment. selectTab restyles a single tab's title whenever a caller reports a
 * selection change.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.main.module.wallpaper.LayoutIds
import app.wallpaper.databinding.WallpaperTabsBaseBinding
import app.wallpaper.detail.adapter.WallpaperPagerObserver
import app.wallpaper.detail.adapter.WallpaperTypeObserver
import app.wallpaper.viewmodel.WallpaperViewModel
import com.google.android.material.tabs.TabLayout

/**
 * The wallpaper page: a tab for each wallpaper type, each tab a list of that type's wallpapers.
 */
class WallpaperFragment : Fragment() {

    lateinit var binding: WallpaperTabsBaseBinding
    val fragmentList = ArrayList<Any>()
    private var viewModel: WallpaperViewModel? = null

    /**
     * Looks the view model up once and caches it; it is scoped to the activity, so it is shared
     * with anything that gets it from the same activity. Calling this before the fragment is
     * attached throws.
     */
    fun ensureWallpaperViewModel(): WallpaperViewModel =
        viewModel ?: ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java).also { viewModel = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.wallpaper_fragment_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ensureWallpaperViewModel()
        model.wallpapersLiveData.observe(viewLifecycleOwner, WallpaperTypeObserver(this))
        model.tagsLiveData.observe(viewLifecycleOwner, WallpaperPagerObserver(this))
    }

    /** Shows the selected tab's title in bold and the others plain. */
    fun selectTab(tab: TabLayout.Tab?, selected: Boolean) {
        // A null tab or a tab without text is left untouched.
        val title = tab?.text?.toString() ?: return
        // Rebuilding from the plain string drops any earlier span, so an unselected tab loses its
        // bold. For example, a selected "Nature" gets bold over 0..6.
        tab.text = SpannableString(title).apply {
            if (selected) setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
