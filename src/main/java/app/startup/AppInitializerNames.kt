package app.startup

import app.debug.closeButton.AppInfoHolder
import app.log3.LogDispatcher
import app.log3.LogSink
import app.sdk.KineticSdk

// The SDK's and the log dispatcher's shared instances under the names that AppInitializer uses; each hands on.
internal fun KineticSdk.Companion.shared() = getInstance()
internal fun LogDispatcher.Companion.shared() = instance
internal var LogDispatcher.lazyLogger: LogSink?
    get() = value
    set(sink) { value = sink }
// The holder's provider is private to it; this one hands the same instance on.
internal val AppInfoHolder.Companion.appComponentProvider: Lazy<AppInfoHolder> get() = lazyOf(instance)
