package swipeBackLayout.fragment.manager

// The fragment manager under the name that the fragment committer takes.
typealias FragmentManager2 = androidx.fragment.app.FragmentManager
