package app.base.di.component.core.holder

/** The app component holder, under the name that the money task's click listener reaches the app's parts by. */
typealias AppComponentHolder = app.di.base.AppComponentHolder
