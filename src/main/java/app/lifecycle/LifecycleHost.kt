package app.lifecycle

/**
 * Gives androidx's LifecycleOwner the second name LifecycleHost in this package.
 */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
