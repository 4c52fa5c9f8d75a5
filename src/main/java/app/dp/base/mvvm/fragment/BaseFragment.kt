package app.dp.base.mvvm.fragment

// The binding fragment with its view model, under the name that the content SDK's news tab extends.
typealias BaseFragment<T, VM> = app.ui.base.common.binding2.BaseFragment<T, VM>
