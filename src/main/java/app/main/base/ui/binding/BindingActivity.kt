package app.main.base.ui.binding

// The binding activity base under the name that HotInputActivity imports.
typealias BindingActivity<B, VM> = app.core.lib.ui.binding.BaseBindingActivity<B, VM>
