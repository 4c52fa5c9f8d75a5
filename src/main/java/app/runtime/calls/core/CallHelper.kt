package app.runtime.calls.core

/** CallBridge, under the name that its callers here import. */
typealias CallHelper = app.support.ui.bridge.CallBridge
