package OOO0000.ooOoOooO

// The live data observer under the name that these callers use.
typealias OooO0o0_2<T> = androidx.lifecycle.Observer<T>
