package app.log

import app.codec.base64.Base64Decoder
import app.log.impl.AppLogger

object Logger {
    private val logger = AppLogger.getLogger(Base64Decoder.decodeWithKey(byteArrayOf(), 123))

    /**
     * 记录日志，输出为“标签 内容”
     * @param tag 日志标签
     * @param msg 日志内容
     */
    fun log(tag: String, msg: String) {
        logger.log("$tag $msg")
    }

    /** A logger for [tag]. */
    fun tagged(tag: String): TagLogger = TagLogger(tag)
}
