/*
 * Binds MenuItem rows from the given layout, wrapping each inflated item view in a new
 * MenuItemHolder.
 */
package app.home.hours

import android.view.View
import com.framework.ui.list.adapter.binder.LayoutItemBinder
import com.framework.ui.list.adapter.holder.PresenterView

class HoursAdapter(layoutId: Int) : LayoutItemBinder<MenuItem>(layoutId) {
    override fun onCreateHolder(itemView: View): PresenterView<MenuItem> {
        return MenuItemHolder(itemView)
    }
}
