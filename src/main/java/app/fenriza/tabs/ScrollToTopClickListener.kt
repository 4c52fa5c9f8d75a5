/*
 * Scrolls the home page back to the top on a click: it takes the AppBarLayout behavior from the
 * fragment's binding and, only when the bar is offset and tabs exist, moves the current tab's list
 * to item 0 and sets the bar offset to 0.
 */
package app.fenriza.tabs

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.camera.databinding.FenriZaHomeBaseBinding
import app.camera.databinding.RecycleViewBaseBinding

/**
 * 回顶部按钮的点击监听器
 *
 * @param fragment 外部 FenriZaFragment
 */
class ScrollToTopClickListener(val fragment: FenriZaFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val appBarLayout = (fragment.binding as FenriZaHomeBaseBinding).appBarLayout
        val layoutParams = appBarLayout.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior = behavior as AppBarLayout.Behavior
            // An offset of 0 means the bar is already fully expanded, so the click does nothing.
            if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                if (0 < fragment.tabFragments.size) {
                    // 将当前标签页的列表滚动到顶部。
                    val rv = (fragment.tabFragments[fragment.currentIndex] as MagicTabFragment).binding as RecycleViewBaseBinding
                    rv.recyclerView.scrollToPosition(0)
                    appBarLayoutBehavior.topAndBottomOffset = 0
                }
            }
        }
    }
}
