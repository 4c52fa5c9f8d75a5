package app.sdk.kit.core.ui.adapter

import androidx.recyclerview.widget.RecyclerView

/** A list adapter that shows the rows it is handed; how each row looks is its subclass's. */
abstract class DataListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected val items = ArrayList<T>()

    fun setItems(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
