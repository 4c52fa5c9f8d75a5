package app.support.lifecycle

// androidx's DefaultLifecycleObserver under the name that these callers use.
typealias FullLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
