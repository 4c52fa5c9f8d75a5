package OOO0000.ooOoOooO

// androidx's LifecycleOwner under the name that these callers use.
typealias ooOoO0o_2 = androidx.lifecycle.LifecycleOwner
