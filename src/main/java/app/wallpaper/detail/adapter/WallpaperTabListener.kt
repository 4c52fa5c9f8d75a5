/*
 * Passes tab changes to WallpaperFragment.selectTab, with true on selection and false on
 * deselection. Selection also logs, reports through EventDispatcher.onError and broadcasts the tab
 * text under a decoded key.
 */
package app.wallpaper.detail.adapter

import OOO0000.oOooo0oo.StringDecoder
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.wallpaper.module.common.util.Logger
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperTabListener(val wallpaperFragment: WallpaperFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // With a null tab, both the position and the text are concatenated as "null".
        Logger.instance.log(StringDecoder.decode(byteArrayOf(), 31) + tab?.position + StringDecoder.decode(byteArrayOf(), 74) + tab?.text.toString())
        EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 10))
        // The broadcast is skipped for a null tab, but selectTab below still receives it.
        tab?.let {
            EventDispatcher.broadcast(
                Base64Decoder.decodeWithKey(byteArrayOf(), 40),
                mapOf(StringDecoder.decode(byteArrayOf(), 41) to it.text.toString())
            )
        }
        wallpaperFragment.selectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        wallpaperFragment.selectTab(tab, false)
    }

    /**
     * Reselection does nothing, so tapping the current tab does not call selectTab again.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
