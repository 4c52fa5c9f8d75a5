package app.startup

import app.log3.LogDispatcher
import app.log3.LogSink
import app.sdk.KineticSdk

// The SDK's and the log dispatcher's shared instances under the names that AppInitializer uses; each hands on.
internal fun KineticSdk.Companion.shared() = getInstance()
internal fun LogDispatcher.Companion.shared() = instance
internal var LogDispatcher.lazyLogger: LogSink?
    get() = value
    set(sink) { value = sink }
