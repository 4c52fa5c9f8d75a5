package OOO0000.ooOoOooO

// androidx's ViewModel under the name that these callers use.
typealias o00o00Oo = androidx.lifecycle.ViewModel
