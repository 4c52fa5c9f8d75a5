package app.content.load

/** The view factory that a scene flow's ad request takes: the ad shows the view that it brings. */
typealias ListLoadResult = app.cards.swipe.ui.CardViewFactory
