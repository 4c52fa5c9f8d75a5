package app.ad.loader.core.request.manager

// The pool of loaded ads under the name that the config loader asks for slots.
typealias PositionManager = app.ad.preload.AdPool
