package app.ui.base.binding2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * List binder whose rows are DataBinding layouts: each row's holder binds the item to its
 * binding, then the binding's pending changes are applied.
 */
abstract class BindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        holder as BindingAdapter<*>.BindingHolder
        holder.bindData(item as Any)
        holder.binding.executePendingBindings()
    }

    /** A row's holder, with the binding of its layout. */
    abstract inner class BindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

        abstract fun bindData(model: Any)
    }

    /** A row's holder whose binding has the layout's own binding type. */
    abstract inner class PresenterView<B : ViewDataBinding>(itemView: View) : BindingHolder(itemView) {
        @Suppress("UNCHECKED_CAST")
        override val binding: B = super.binding as B
    }
}
