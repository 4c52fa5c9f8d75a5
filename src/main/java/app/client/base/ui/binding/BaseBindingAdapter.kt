package app.client.base.ui.binding

// The binding list adapter under the name that the news image and video adapters import.
typealias BaseBindingAdapter<T> = app.ui.base.binding2.BindingAdapter<T>
