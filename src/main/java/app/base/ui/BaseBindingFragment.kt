package app.base.ui

/** The binding fragment base, under the package that the splash ad and battery scene pages import it from. */
typealias BaseBindingFragment = app.base.fragment.BaseBindingFragment
