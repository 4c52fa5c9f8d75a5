package com.mc.cpyr.molule_change_background.view.fragment

/** BackgroundTabFragment, under the name that its callers here import. */
typealias ThumbnailFragment = app.background.tab.BackgroundTabFragment
