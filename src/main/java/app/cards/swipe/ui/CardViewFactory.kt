package app.cards.swipe.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.model.AdCard
import app.ui.item.binder.ViewFactory

/** Shows an ad card as the view that its ad brings. */
class CardViewFactory : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View = ad.view
}
