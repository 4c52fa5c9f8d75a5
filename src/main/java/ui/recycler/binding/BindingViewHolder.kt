/*
 * View holder that keeps a data binding, uses its mRoot as the item view, and must handle item
 * clicks.
 */
package ui.recycler.binding

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<Data, out Binding : ViewDataBinding>(val binding: Binding) :
    RecyclerView.ViewHolder(binding.mRoot), ItemClickListener<Data> {
    val context: Context get() = itemView.context
}
