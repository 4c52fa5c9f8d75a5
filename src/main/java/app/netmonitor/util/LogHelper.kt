/*
 * Prefixes each message with its tag and a space, then sends it at info or debug level to one
 * shared logger.
 */
package app.netmonitor.util

import app.logging.Logger

object LogHelper {

    fun logInfo(tag: String, message: String) {
        logger.info(tag + " " + message)
    }

    fun logDebug(tag: String, message: String) {
        logger.debug(tag + " " + message)
    }

    val instance: LogHelper
        get() = this
    val logger =
        Logger.create(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 51))
}
