package lib.core.home.scenes

import androidx.fragment.app.FragmentActivity

// The page form of a feed, shown in the given page.
class PageBinding(val activity: FragmentActivity)
