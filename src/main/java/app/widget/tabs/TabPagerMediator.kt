package app.widget.tabs

/** TabLayoutMediator, under the name that its callers here import. */
typealias TabPagerMediator = com.google.android.material.tabs.TabLayoutMediator
