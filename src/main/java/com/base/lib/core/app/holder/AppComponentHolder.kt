package com.base.lib.core.app.holder

import app.di.providers.AppComponent

// The app-wide component, under the name that these callers import.
val baseAppComponent: AppComponent
    get() = app.di.AppRegistry.baseAppComponent
