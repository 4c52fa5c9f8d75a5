package app.base.observer

// androidx's DefaultLifecycleObserver under the name that these callers use.
typealias LifecycleCallbacks = androidx.lifecycle.DefaultLifecycleObserver
