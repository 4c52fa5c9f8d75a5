package app.weather.core.common.arch.global

import shared.base.common.lib.core.di.AppComponentHolder

/** The app's component, under the name that the widget update observer imports. */
val baseAppComponent get() = AppComponentHolder.baseAppComponent
