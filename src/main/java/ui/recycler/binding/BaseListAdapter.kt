/*
 * Base RecyclerView adapter over a nullable item list, with an inflater built from the given
 * context. A null list counts as empty.
 */
package ui.recycler.binding

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter(val context: Context, var items: List<Any>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = items?.size ?: 0
    /**
     * Out-of-range positions, such as -1 or size, give null instead of throwing.
     */
    fun getItem(position: Int): Any? {
        return if (items != null && position >= 0 && position < items!!.size) {
            items!![position]
        } else {
            null
        }
    }

}
