package app.logging

import swipeBackLayout.ByteDecoder
import lib.common.core.base.util.log.AppLogger
import app.log.TagLogger

@Suppress("UNUSED")
class Logger {

    companion object {
        @JvmField
        val logStore = AppLogger.getLogger(ByteDecoder.decode(byteArrayOf(), 157))

        @JvmStatic
        fun log(tag: String, message: String) {
            val fullMessage = "$tag $message"
            logStore.log(fullMessage)
        }

        /** A logger for [tag]. */
        @JvmStatic
        fun create(tag: String) = AppLogger.getLogger(tag)
    }

    /** The log of one module under its tag (the lock screen's steps write to one). */
    class Channel(tag: String) : TagLogger(tag)
}
