package app.base.mvvm.core.data.registry

/** The page that a feed's view model serves. */
interface Host
