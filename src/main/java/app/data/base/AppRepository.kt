package app.data.base

/** AppComponents, under the name that its callers here import. */
typealias AppRepository = app.base.component.AppComponents
