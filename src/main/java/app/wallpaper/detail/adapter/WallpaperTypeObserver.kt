/*
 * Turns each wallpaper list update into the view model's tag list. It keeps the first image of
 * each type, orders them with WallpaperIdComparator and posts their types to tagsLiveData.
 */
package app.wallpaper.detail.adapter

import androidx.lifecycle.Observer
import app.camera.http.api.WallList
import app.wallpaper.viewmodel.WallpaperIdComparator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperTypeObserver<T>(private val wallpaperFragment: WallpaperFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast throws ClassCastException if the observed value is not a WallList.
        val wallList = value as WallList
        val viewModel = wallpaperFragment.ensureWallpaperViewModel()
        val types = ArrayList<String>()
        wallList.images
                .distinctBy { it.type } // 去重
                .sortedWith(WallpaperIdComparator<Any>()) // 排序
                .mapTo(types) { it.type }
        viewModel.tagsLiveData.value = types
    }

}
