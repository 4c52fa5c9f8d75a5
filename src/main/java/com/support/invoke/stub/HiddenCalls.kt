package com.support.invoke.stub

/** CallBridge, under the name that its callers here import. */
typealias HiddenCalls = app.support.ui.bridge.CallBridge
