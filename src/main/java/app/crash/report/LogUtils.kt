/*
 * Sends tagged messages to one AppLogger created when the object loads, joining tag and message
 * with a space. log and report write at info level, w at warning and d at debug.
 */
package app.crash.report

import app.codec.base64.Base64Decoder
import app.common.base.util.log.impl.AppLogger

object LogUtils {
    @JvmField
    val logger: AppLogger.Logger = AppLogger.create(Base64Decoder.decodeWithKey(byteArrayOf(), 0x24))
    
    @JvmStatic
    fun logWarning(tag: String, message: String) {
        // Tag "Net" with message "down" is written as "Net down".
        logger.warning("$tag $message")
    }
    
    @JvmStatic
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    @JvmStatic
    fun log(tag: String, message: String) = logInfo(tag, message)

    @JvmStatic
    fun report(tag: String, message: String) = logInfo(tag, message)

    @JvmStatic
    fun d(tag: String, message: String) = logger.debug("$tag $message")

    @JvmStatic
    fun w(tag: String, message: String) = logWarning(tag, message)
}
