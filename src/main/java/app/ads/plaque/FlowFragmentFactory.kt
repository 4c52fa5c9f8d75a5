package app.ads.plaque

/** The ad flow page's factory, under the name that the page router gives it for the plaque flow keys. */
typealias FlowFragmentFactory = app.proxy.ui.flow.FlowFragmentFactory
