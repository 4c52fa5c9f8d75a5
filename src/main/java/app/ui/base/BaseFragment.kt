package app.ui.base

/** The loading fragment, under the name that the binding fragment extends. */
typealias BaseFragment = app.ui.base.LoadingFragment
