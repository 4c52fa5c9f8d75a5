package oOoOo0O0.oo0O0o.o00o00o.o0OoO00o.o0Oo0Oo0.o0oOOo

/** TabConfigurationStrategy, under the name that its callers here import. */
typealias ooooOOo = com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
