/*
 * Sends messages to logcat at debug, info, warn or error level, under the instance's tag unless a
 * call passes its own. Most methods are aliases that forward to a few writers, so a level's output
 * is the same whichever name a caller picks. The factory methods make a new logger for another tag
 * instead of changing this one.
 */
package app.log

import android.util.Log

/**
 * The app's logger for one tag. The code names it under several names (AppLogger, Logger,
 * AdLogger in their packages); each of those is this logger.
 */
open class TagLogger(private val tag: String = "App") {
    fun log(message: String) {
        Log.i(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun logDebug(message: String) = debug(message)

    fun warn(message: String) {
        Log.w(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    fun e(message: String) = error(message)

    fun logError(message: String) = error(message)

    fun d(message: String) = debug(message)

    fun i(message: String) = info(message)

    fun error(error: Throwable?, message: String) {
        Log.e(tag, message, error)
    }

    /**
     * Logs under the passed tag; this logger's own tag is not used here.
     */
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun logException(error: Throwable?, message: String) = error(error, message)

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String) = i(tag, message)

    /**
     * Joins label and message with one space, so info("Net", "GET", "ok") logs "GET ok" under Net.
     */
    fun info(tag: String, label: String, message: String) = i(tag, "$label $message")

    fun debug(tag: String, message: String) = d(tag, message)

    fun logTagged(tag: String, message: String) = i(tag, message)

    /**
     * Each call builds a separate logger, and this one keeps its tag.
     */
    fun tag(tag: String): TagLogger = TagLogger(tag)

    fun forTag(tag: String): TagLogger = TagLogger(tag)

    fun getLogger(tag: String): TagLogger = TagLogger(tag)

    fun create(tag: String): TagLogger = TagLogger(tag)

    fun logger(tag: String): TagLogger = TagLogger(tag)

    fun getInstance(): TagLogger = this
}
