package app.fenriza.tabs

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.camera.databinding.FenriZaHomeBaseBinding

/**
 * 顶部 AppBarLayout 的偏移监听器 定义如下：
 * 当 AppBarLayout 的偏移值小于 -1000 时，将 goTopButton 显示出来，否则隐藏。
 *
 * @param fragment  持有 goTopButton 的 FenriZaFragment 实例。
 */
class AppBarOffsetListener(val fragment: FenriZaFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        if (i < -1000) {
            val goTopBtn = (fragment.binding as FenriZaHomeBaseBinding).goTopButton
            goTopBtn.visibility = View.VISIBLE
        } else {
            val goTopBtn = (fragment.binding as FenriZaHomeBaseBinding).goTopButton
            goTopBtn.visibility = View.INVISIBLE
        }
    }
}
