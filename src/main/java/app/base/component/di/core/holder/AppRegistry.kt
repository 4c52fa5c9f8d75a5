package app.base.component.di.core.holder

/** The app component holder, under the name that the red packet dialog reaches the app's parts by. */
typealias AppRegistry = shared.base.common.lib.core.di.AppComponentHolder
