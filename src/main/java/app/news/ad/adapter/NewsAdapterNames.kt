package app.news.ad.adapter

import app.imageloader.ImageLoader

/** The image loader under the accessors that the news adapters call. */
internal fun ImageLoader.Companion.instance() = instance
internal fun ImageLoader.Companion.getInstance() = instance
internal val app.news.databinding.NewsItemTextBaseBinding.subtitleText get() = authorText

/** The transition info with the argument names that NewsAdAdapter gives it. */
internal fun TransitionInfo(mark: String, rootView: android.view.View, groupViews: List<android.view.View>, sharedViews: List<android.view.View>) =
    app.registry.model.TransitionInfo(mark, rootView, groupViews, sharedViews)
