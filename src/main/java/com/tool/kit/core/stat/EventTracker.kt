package com.tool.kit.core.stat

/** The event dispatcher, under the name that the dial page reports its events by. */
typealias EventTracker = app.debug.EventDispatcher
