package app.core

/** The app registry, under the name that the mine page's menu reaches the app's context by. */
typealias AppRegistry = app.di.providers.AppRegistry
