package app.common.ui.grid.view.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A grid cell whose views come from its layout's data binding. */
abstract class BindingGridViewHolder<T>(itemView: View) : GridViewHolder<T>(itemView) {
    val mBinding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
}
