/*
 * Serves ViewPager2 pages from WallpaperFragment's fragmentList, hosted in the page fragment's
 * child FragmentManager and lifecycle.
 */
package app.wallpaper.detail.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperPagerAdapter(
    val fragment: WallpaperFragment,
    val fragments: List<Any>,
    pageFragment: Fragment
) :
    FragmentStateAdapter(
        pageFragment.childFragmentManager,
        pageFragment.lifecycle
    ) {

    override fun createFragment(position: Int) = fragment.fragmentList[position] as Fragment

    /**
     * The count comes from fragments, so fragmentList must hold at least this many entries.
     */
    override fun getItemCount() = fragments.size
}
