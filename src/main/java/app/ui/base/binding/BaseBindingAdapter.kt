/*
 * Binds RecyclerView rows through data binding: each holder is cast to BindingViewHolder and given
 * the row item, and then its pending bindings are flushed so the row shows the new values at once.
 */
package app.ui.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseRecyclerAdapter

abstract class BaseBindingAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        (holder as BindingViewHolder).run {
            bindData(data as Any)
            mBinding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * The item view's layout must be a data binding layout, or bind returns null and the !!
         * throws when the holder is constructed.
         */
        val mBinding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

        val binding: ViewDataBinding
            get() = mBinding

        abstract fun bindData(data: Any)
    }
}

typealias BindingViewHolder = BaseBindingAdapter.BindingViewHolder
