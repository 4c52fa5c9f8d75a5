package app.proxy.ui.random

/** The random web page's factory, under the name that the page router gives it. */
typealias FragmentFactory = RandomFragmentFactory
