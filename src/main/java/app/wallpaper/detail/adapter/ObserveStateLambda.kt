package app.wallpaper.detail.adapter

import OOO0000.ooOoOooO.o00o0OOo_2
import android.widget.ImageView
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class ObserveStateLambda(val fragment: WallpaperDetailFragment, val imageView: ImageView) :
    (o00o0OOo_2<out Any>) -> Unit {
    override fun invoke(p1: o00o0OOo_2<out Any>) {
        p1.observe(fragment, StateChangeObserver(this))
    }
}
