package app.di.core.base.common.registry

/** The app-wide component holder under the name that the battery pop-up uses. */
typealias AppRegistry = app.base.component.AppComponents
