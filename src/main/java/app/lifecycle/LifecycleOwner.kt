package app.lifecycle

/**
 * Makes androidx's LifecycleOwner available in this package under the same name.
 */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
