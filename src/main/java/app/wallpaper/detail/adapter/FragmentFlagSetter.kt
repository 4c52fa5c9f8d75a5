/*
 * Passes the (index, flag) callback's flag to the detail fragment's selectedFlag and ignores the
 * index.
 */
package app.wallpaper.detail.adapter

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class FragmentFlagSetter(private val fragment: WallpaperDetailFragment) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, flag: Boolean) {
        fragment.selectedFlag = flag
    }
}
