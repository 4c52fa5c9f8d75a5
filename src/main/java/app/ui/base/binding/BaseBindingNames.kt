package app.ui.base.binding

import androidx.databinding.ViewDataBinding

// The binding's unbind under the scrambled name that the binding fragment and page call.
internal fun ViewDataBinding.oOO0o000() = unbind()
