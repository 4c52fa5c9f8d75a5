package app.ui.base.binding

/** The view-model base under the name that the guide controller and the scenes view model extend. */
typealias GridView = EventViewModel
