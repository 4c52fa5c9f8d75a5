package app.base.di.core.common.holder

/** AppComponentHolder, under the name that its callers here import. */
typealias AppComponentHolder = shared.base.common.lib.core.di.AppComponentHolder
