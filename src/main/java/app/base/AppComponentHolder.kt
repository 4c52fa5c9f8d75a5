package app.base

/** AppComponentHolder, under the name that its callers here import. */
typealias AppComponentHolder = shared.base.common.lib.core.di.AppComponentHolder
