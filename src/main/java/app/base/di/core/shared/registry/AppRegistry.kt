package app.base.di.core.shared.registry

/** The app component holder, under the name that the clean-up menu item page reaches the app's context by. */
typealias AppRegistry = app.di.base.AppComponentHolder
