package app.base.library.core.common.app

/** AppComponents, under the name that its callers here import. */
typealias AppRegistry = app.base.component.AppComponents
