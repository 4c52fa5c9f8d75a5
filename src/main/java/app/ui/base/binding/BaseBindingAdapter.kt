package app.ui.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseRecyclerAdapter

abstract class BaseBindingAdapter<T : Any> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        (holder as BindingViewHolder<T, ViewDataBinding>).run {
            bindData(data)
            mBinding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T : Any, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {

        val mBinding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bindData(data: T)
    }
}
