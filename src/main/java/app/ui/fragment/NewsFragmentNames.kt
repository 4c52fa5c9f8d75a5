package app.ui.fragment

import app.news.feed.main.databinding.NewsFragmentBinding

/** The news page's empty view under the name that NewsFragment shows it by. */
internal val NewsFragmentBinding.dismissing get() = emptyLayout
