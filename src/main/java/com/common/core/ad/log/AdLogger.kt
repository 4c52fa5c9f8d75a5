package com.common.core.ad.log

import app.log3.Logger

/** Logs an ad event under the tag of the logger that [source] names. */
object AdLogger {
    fun info(source: Logger, name: String, message: String) {
        source.info(name, message)
    }
}
