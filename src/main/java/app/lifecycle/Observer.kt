package app.lifecycle

/**
 * Makes androidx's LiveData Observer available here, keeping its type parameter.
 */
typealias Observer<T> = androidx.lifecycle.Observer<T>
