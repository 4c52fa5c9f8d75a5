package app.cleanup.appmanager.ui

import androidx.fragment.app.Fragment
import app.cleanup.appmanager.adapter.PointPagerAdapter

// The pager's current page under the name that the tab listeners read it by.
internal val PointPagerAdapter.currentFragment: Fragment
    get() = getCurrentFragment()
