package shared.base.core.inject.component.holder

/** The app component holder, under the name that the phrase database reaches the app's context by. */
typealias BaseAppComponentHolder = shared.base.common.lib.core.di.AppComponentHolder
