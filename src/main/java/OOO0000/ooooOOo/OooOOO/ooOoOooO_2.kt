package OOO0000.ooooOOo.OooOOO

// androidx's DialogFragment, under the name that these callers use.
typealias ooOoOooO_2 = androidx.fragment.app.DialogFragment
