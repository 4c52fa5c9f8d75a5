package swipeBackLayout.pager.adapter

/** FragmentPagerAdapter, under the name that its callers here import. */
typealias BaseFragmentPagerAdapter = androidx.fragment.app.FragmentPagerAdapter
