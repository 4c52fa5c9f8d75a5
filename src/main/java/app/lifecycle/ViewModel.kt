package app.lifecycle

/**
 * Makes androidx's ViewModel available in this package under the same name.
 */
typealias ViewModel = androidx.lifecycle.ViewModel
