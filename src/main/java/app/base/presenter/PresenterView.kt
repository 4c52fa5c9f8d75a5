package app.base.presenter

/** The view model base that the ad flow's [app.ad.flow.PermissionManager] extends. */
typealias PresenterView = androidx.lifecycle.ViewModel
