package app.home.location

// The home's scroll listener, under the name that the home page uses.
typealias HomeScrollEventListener = HeaderScrollListener
