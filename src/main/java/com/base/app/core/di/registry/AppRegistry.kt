package com.base.app.core.di.registry

/** AppComponents, under the name that its callers here import. */
typealias AppRegistry = app.base.component.AppComponents
