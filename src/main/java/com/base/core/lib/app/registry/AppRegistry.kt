package com.base.core.lib.app.registry

/** AppComponents, under the name that its callers here import. */
typealias AppRegistry = app.base.component.AppComponents
