package app.lifecycle.callback

// androidx's DefaultLifecycleObserver under the name that these callers use.
typealias LifecycleCallback = androidx.lifecycle.DefaultLifecycleObserver
