/*
 * Rebuilds the wallpaper tabs each time a list of tab titles is observed. It refills fragmentList
 * with one WallpaperTabFragment per title, each with a Bundle argument holding that title. It then
 * sets a WallpaperPagerAdapter on the view pager, links the tab layout through TabLayoutMediator,
 * adds a WallpaperTabListener and selects the first tab. fragmentList must be filled before the
 * adapter is set, because the adapter reads its pages from it.
 */
package app.wallpaper.detail.adapter

import android.os.Bundle
import androidx.lifecycle.Observer
import app.wallpaper.log.AppLogger
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperPagerObserver<T>(val fragment: WallpaperFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        val tabTitle = t as List<String>
        AppLogger.getInstance().log(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 86))
        // Clearing first keeps fragmentList index-aligned with tabTitle, which the adapter uses as
        // its page count.
        fragment.fragmentList.clear()
        tabTitle.forEach {
            fragment.fragmentList.add(WallpaperTabFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 187), it
                    )
                }
            })
        }
        val pagerAdapter =
            WallpaperPagerAdapter(fragment, tabTitle, fragment)
        fragment.binding.`viewPager`.apply {
            offscreenPageLimit = 1
            isSaveEnabled = false
            adapter = pagerAdapter

        }
        TabLayoutMediator(
            fragment.binding.`tabLayout`,
            fragment.binding.`viewPager`,
            true,
            true,
            TabTitleConfigurator(tabTitle)
        ).attach()
        fragment.binding.`tabLayout`.apply {
            /**
             * 监听tab切换
             */
            val listener = WallpaperTabListener(fragment)
            addOnTabSelectedListener(listener)
        }
        fragment.selectTab(
            fragment.binding.`tabLayout`.getTabAt(0),
            true
        )
    }
}
