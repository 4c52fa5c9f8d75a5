package app.di.core

/** AppComponentHolder, under the name that its callers here import. */
typealias AppRegistry = shared.base.common.lib.core.di.AppComponentHolder
