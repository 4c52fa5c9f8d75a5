package app.news.popup.scene.feature.model

// The scene's record, its steps and its overlay under the names that BatteryPopupProvider imports.
typealias IconData = app.dao2.TabModel
typealias ActionButton = app.dao2.NamedCallback
typealias SplashOverlay = app.dao2.Section
