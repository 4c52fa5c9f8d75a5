package app.ad.status.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.codec.base64.Base64Decoder
import app.camera.face.permission.DatabaseHolder
import feature.edit.background.ChangeBackgroundActivity

/**
 * ChangeBackgroundActivity — Scroll Sync Listener
 *
 * OnScrollListener for RecyclerView items:
 * - Finishes a pending scroll to the target position when the scroll state changes
 * - Syncs the drawing view with the ranges that contain the last visible position
 */
class ScrollSyncListener(
    private val host: ChangeBackgroundActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (host.scrollPending) {
            host.scrollPending = false
            val manager = host.layoutManager()
            val target = host.targetPosition
            val firstVisible = manager.findFirstVisibleItemPosition()
            val lastVisible = manager.findLastVisibleItemPosition()
            if (target <= firstVisible) {
                recyclerView.scrollToPosition(target)
            } else if (target <= lastVisible) {
                // Target is already laid out: scroll by its child's offset
                val childAt: View = recyclerView.getChildAt(target - firstVisible)
                recyclerView.smoothScrollBy(childAt.left, 0)
            } else {
                // Target is not laid out yet: jump there and retry on the next state change
                recyclerView.scrollToPosition(target)
                host.targetPosition = target
                host.scrollPending = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Sync drawing view with scroll position if enabled.
        if (host.syncEnabled) {
            val pageNumber = (host.layoutManagerLazy.value as LinearLayoutManager).findLastVisibleItemPosition()
            val firstVisible = host.layoutManager().findFirstVisibleItemPosition()
            // Keep the entries whose range strictly contains that position
            val visibleMap = host.visibleRanges.filter { (_, items) ->
                items[0] < pageNumber && items[1] > pageNumber
            }
            visibleMap.entries.forEach { (key, _) ->
                DatabaseHolder.getDatabase().insert(Base64Decoder.decode(byteArrayOf(), 154) + key)
                host.binding.drawItem.scroller
                    .scrollTo(key, 0f, true, true)
            }
        }
    }
}
