package swipeBackLayout.pager.adapter

/** FragmentManager, under the name that its callers here import. */
typealias FragmentManager2 = androidx.fragment.app.FragmentManager
