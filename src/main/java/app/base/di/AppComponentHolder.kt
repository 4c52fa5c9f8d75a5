package app.base.di

/** AppComponents, under the name that its callers here import. */
typealias AppComponentHolder = app.base.component.AppComponents
