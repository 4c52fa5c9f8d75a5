/*
 * Supplies a new GridItemView.Builder for the item_grid_view layout on each call; the result is
 * never null.
 */
package app.calendar.listeners.view

import com.tool.calendar.ui.view.GridItemView
import app.ui.res.LayoutIds

object GridItemViewFactory : Function0<Any?> {
    override fun invoke(): Any {
        return GridItemView.Builder(LayoutIds.item_grid_view)
    }
}
