package app.clean.media.ui

import androidx.viewpager.widget.ViewPager
import app.selection.SelectionManager
import com.vellafen.module.cyleLor.VideoCleanFragment

// The video page's pager listener: a video chosen on one tab is not cleaned or kept from another.
class OnAdLoadListener(private val owner: VideoCleanFragment) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        if (owner.isAdded) {
            SelectionManager.getInstance().clearSelection()
        }
    }
}
