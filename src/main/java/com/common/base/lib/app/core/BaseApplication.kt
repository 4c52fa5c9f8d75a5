package com.common.base.lib.app.core

/** The app registry, under the name that the dial page's intent listener reaches the app's context by. */
typealias BaseApplication = app.di.providers.AppRegistry
