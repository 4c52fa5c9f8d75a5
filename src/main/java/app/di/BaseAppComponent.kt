package app.di

import app.base.component.AppComponents

/** The app's component, as [AppComponents] holds it. */
val baseAppComponent
    get() = AppComponents.baseAppComponent
