package com.base.core.common.di.holder

/** AppComponents, under the name that its callers here import. */
typealias ComponentHolder = app.base.component.AppComponents
