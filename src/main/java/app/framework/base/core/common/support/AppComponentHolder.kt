package app.framework.base.core.common.support

/** The app registry, under the name that the award success dialog reaches the app's parts by. */
typealias AppComponentHolder = app.di.AppRegistry
