package swipeBackLayout.support.fragment

// androidx's FragmentManager, under the name that the news pager takes.
typealias FragmentManager2 = androidx.fragment.app.FragmentManager
