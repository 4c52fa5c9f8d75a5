package lib.core.home.scenes

import androidx.fragment.app.FragmentActivity

// The card form of a feed, shown in the given page.
class CardBinding(val activity: FragmentActivity)
