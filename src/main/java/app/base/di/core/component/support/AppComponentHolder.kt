package app.base.di.core.component.support

/** AppComponents, under the name that its callers here import. */
typealias AppComponentHolder = app.base.component.AppComponents
