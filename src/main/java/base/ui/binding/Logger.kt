package base.ui.binding

// The default native ad item view factory under the name that the native ad adapter uses.
typealias Logger = app.ui.binding.NativeItemHolder
