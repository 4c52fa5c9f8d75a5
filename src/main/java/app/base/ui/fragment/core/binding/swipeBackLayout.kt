package app.base.ui.fragment.core.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.BaseBindingFragment

/** The binding page base of the app-install scene page: its binding comes from [inflateBinding]. */
abstract class swipeBackLayout<T : ViewDataBinding> : BaseBindingFragment<T>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = inflateBinding(inflater, container)
}
