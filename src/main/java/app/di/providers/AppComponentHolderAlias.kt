package app.di.providers

/** The holder of the app-wide component, under the package that the keep-alive and guide code imports it from. */
typealias AppComponentHolder = app.di.holder.AppComponentHolder
