package oOoOo0O0.oooo00oO.ooooOOo

// androidx's LifecycleEventObserver under the name that these callers use.
typealias ooooOOo = androidx.lifecycle.LifecycleEventObserver
