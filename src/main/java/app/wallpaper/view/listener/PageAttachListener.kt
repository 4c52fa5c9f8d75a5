/*
 * Forwards child attach and detach events from a ViewPagerLayoutManager's RecyclerView to the
 * manager's listener, as page-changed and page-settled callbacks.
 */
package app.wallpaper.view.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

class PageAttachListener(private val layoutManager: ViewPagerLayoutManager) :
    RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // A scroll offset of zero or more is reported as moving to the next page, and a negative
        // one as moving back.
        if (layoutManager.scrollOffset >= 0) {
            layoutManager.listener?.onPageChanged(true, layoutManager.getPosition(view))
        } else {
            layoutManager.listener?.onPageChanged(false, layoutManager.getPosition(view))
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        if (layoutManager.listener != null) {
            if (layoutManager.currentPosition() == 1) {
                layoutManager.listener!!.onPageSettled()
            }
        }
    }

}
