package app.debug

/** EventDispatcher, under the name that its callers here import. */
typealias DataInterceptor = app.debug.EventDispatcher
