package com.logging.core.base.log.debug

// The app's logger under the name that OlCfgUpdateWork imports it by.
typealias AppLogger = app.common.base.util.log.impl.AppLogger
