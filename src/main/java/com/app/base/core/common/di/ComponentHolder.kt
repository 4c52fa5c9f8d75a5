package com.app.base.core.common.di

/** AppComponentHolder, under the name that its callers here import. */
typealias ComponentHolder = shared.base.common.lib.core.di.AppComponentHolder
