package swipeBackLayout.fragment.transaction

// androidx's FragmentManager, under the name that these callers use.
typealias FragmentManager2 = androidx.fragment.app.FragmentManager
