package app.notify.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

// The row's binding, under the name that these adapters read it by.
val <T : ViewDataBinding> BaseDataBindingHolder<T>.binding: T?
    get() = dataBinding
