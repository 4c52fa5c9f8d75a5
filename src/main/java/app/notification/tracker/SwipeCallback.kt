/*
 * Lets notification rows be swiped away sideways while refusing drags, and reports only the swiped
 * row's position.
 */
package app.notification.tracker

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swiping a notification row left or right hands its position to [onSwipedListener]. */
class SwipeCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    var onSwipedListener: (Int) -> Unit = {}

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the row is no longer bound,
        // and the listener gets that value unchanged.
        onSwipedListener(viewHolder.bindingAdapterPosition)
    }
}
