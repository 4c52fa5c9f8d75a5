package app.modules.common.ui.binding

// The binding page base under the name that HotNewsFragment imports.
typealias BaseFragment<T, VM> = app.ui.base.common.binding2.BaseFragment<T, VM>
