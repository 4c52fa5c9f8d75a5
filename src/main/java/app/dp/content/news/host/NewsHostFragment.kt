package app.dp.content.news.host

import androidx.fragment.app.Fragment

/** The news tab's host page, which the tab's view model keeps; it shows nothing of its own. */
class NewsHostFragment : Fragment()
