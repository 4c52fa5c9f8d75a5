package app.news.ad.feed.adapter.template

import app.news.databinding.MediaVideoAdBinding

/** The video ad row's views under the names that VideoTemplateAdapter reads them by. */
internal val MediaVideoAdBinding.imageView get() = iconView
internal val MediaVideoAdBinding.mediaContainer get() = frameLayout
internal val MediaVideoAdBinding.titleView get() = titleText
