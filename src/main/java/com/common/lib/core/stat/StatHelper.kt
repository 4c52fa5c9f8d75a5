package com.common.lib.core.stat

// The app's event reporting, under the name that the home page uses.
typealias StatHelper = app.debug.EventDispatcher
