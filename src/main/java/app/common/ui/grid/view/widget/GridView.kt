package app.common.ui.grid.view.widget

import android.view.View
import app.common.ui.grid.view.holder.GridViewHolder
import app.ui.common.view.ListAdapterView
import app.ui.common.view.recycler.OnItemChildClickListener

/** One item type of a grid: the list item type whose rows are [GridViewHolder]s. */
abstract class GridView<T>(layoutId: Int) : ListAdapterView.Adapters.ItemAdapter<T>(layoutId) {

    abstract override fun onCreateHolder(itemView: View): GridViewHolder<T>

    fun setOnItemClickListener(listener: OnItemChildClickListener) =
        setOnItemClickListener(ListAdapterView.OnAdapterItemClickListener(listener::onItemChildClick))
}
