/*
 * Wraps one logger obtained when the object is initialized and prefixes each message with a target
 * string, joined by one space.
 */
package app.core.service.internal.log4

import app.platform.logging.core.api.factory.LoggerFactory
import app.codec.base64.Base64Decoder

object Logger {
    private val delegate: LoggerFactory.Logger

    init {
        delegate = LoggerFactory.getLogger(Base64Decoder.decodeWithKey(byteArrayOf(), 91))
    }

    fun info(target: String, msg: String) {
        // For example, target "queue" and msg "done" log "queue done".
        delegate.info("$target $msg")
    }

    fun warn(target: String, msg: String) {
        delegate.warn("$target $msg")
    }

    fun debug(target: String, msg: String) {
        delegate.debug("$target $msg")
    }
}
