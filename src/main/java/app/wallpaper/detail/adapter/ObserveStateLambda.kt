/*
 * Subscribes a StateChangeObserver to the given LiveData under the fragment's lifecycle, so
 * updates stop when the fragment is destroyed.
 */
package app.wallpaper.detail.adapter

import androidx.lifecycle.MutableLiveData
import android.widget.ImageView
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class ObserveStateLambda(val fragment: WallpaperDetailFragment, val imageView: ImageView) :
    (MutableLiveData<out Any>) -> Unit {
    override fun invoke(p1: MutableLiveData<out Any>) {
        p1.observe(fragment, StateChangeObserver(this))
    }
}
