package app.widget.pager

// androidx's fragment pager adapter under the name that these callers use.
typealias BasePagerAdapter = androidx.fragment.app.FragmentPagerAdapter
