/*
 * Writes info lines through one shared logger, with the file name in front of each message.
 */
package app.util

import app.base.log.AppLogger
import app.codec.ByteDecoder

object LogUtil {
    val logger = AppLogger.create(ByteDecoder.decode(byteArrayOf(), 37))

    fun log(file: String, content: String) {
        logger.info("$file $content")
    }
}
