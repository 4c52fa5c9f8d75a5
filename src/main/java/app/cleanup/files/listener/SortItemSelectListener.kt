/*
 * Applies a chosen sort option by marking it, running its callback, refreshing the list and
 * closing the popup.
 */
package app.cleanup.files.listener

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.data.Subscription
import com.vellafen.module.widget.SortPopWindow

class SortItemSelectListener(@JvmField val popupWindow: SortPopWindow) : BaseRecyclerAdapter.OnItemClickListener<Subscription> {
    override fun onItemClick(v: View, position: Int, subscription: Subscription) {
        // The title must be set before the loop, which compares each key against it; any items
        // that share the chosen key all become active.
        popupWindow.title = subscription.key
        // only the chosen sort option stays marked as active
        (popupWindow.adapter.getItems() as List<Subscription>).forEach {
            it.isActive = popupWindow.title == it.key
        }
        subscription.callback()
        popupWindow.adapter.notifyDataSetChanged()
        popupWindow.dismiss()

    }
}
