package app.news.ad.adapter

import app.imageloader.ImageLoader

/** The image loader under the accessors that the news adapters call. */
internal fun ImageLoader.Companion.instance() = instance
internal fun ImageLoader.Companion.getInstance() = instance
internal val app.news.databinding.NewsItemTextBaseBinding.subtitleText get() = authorText

/** The transition info with the argument names that NewsAdAdapter gives it. */
internal fun TransitionInfo(mark: String, rootView: android.view.View, groupViews: List<android.view.View>, sharedViews: List<android.view.View>) =
    app.registry.model.TransitionInfo(mark, rootView, groupViews, sharedViews)

// The ad swap with the item's nullable cards, as NewsAdAdapter2 passes them: both are set once the item holds an ad.
internal fun app.ad.host.AdListener.swapAd(
    host: app.ad.host.AdHost, oldCard: app.ui.item.binder.ViewFactory?, newCard: app.ui.item.binder.ViewFactory?
) = swapAd(host, oldCard!!, newCard!!)
