/*
 * Binds list rows through data-binding view holders: each holder fills its binding from the item,
 * and the pending changes are applied at once.
 */
package app.ui.base.common.binding2

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.SceneBaseAdapter
import swipeBackLayout.LayoutIds.DrawableIds

abstract class BindingListAdapter<T> : SceneBaseAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Every holder created for this adapter must be a BindingViewHolder, or this cast throws.
        with(holder as BindingViewHolder<T, *>) {
            bindData(item)
            binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The item view must already carry a binding, or construction throws on the null.
         */
        val binding: DB = DrawableIds.getBinding<DB>(view)!!

        abstract fun bindData(item: T)

    }

}
