package ui.recycler.binding

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** An adapter over a fixed list of items of one type. */
abstract class AbsAdapter<VH : RecyclerView.ViewHolder, T>(val context: Context, val items: List<T>) :
    RecyclerView.Adapter<VH>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = items.size

    /** The item at [position], or null when there is none. */
    fun getItem(position: Int): T? = items.getOrNull(position)
}
