package OOO0000.oooo00oO.o0oOOo

// The fragment manager under the name that these callers use.
typealias oOooo0oo = androidx.fragment.app.FragmentManager
