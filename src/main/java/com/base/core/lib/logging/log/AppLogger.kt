/*
 * Hands out one debug logger per tag. Each logger is cached in a map, so asking again for a key
 * returns the same instance. Every method of that logger writes its message to logcat at debug
 * level under the tag.
 */
package com.base.core.lib.logging.log

import android.util.Log

/**
 * Debug loggers, one per tag.
 */
object AppLogger {

    private val loggers = HashMap<String, Logger>()

    /**
     * Synchronized because the map is a plain HashMap; getOrPut makes a Logger only on the first
     * request for a key.
     */
    @JvmStatic
    @Synchronized
    fun getInstance(key: String): Logger = loggers.getOrPut(key) { Logger(key) }

    /** Writes each message to the debug log under [key]. */
    class Logger(var key: String) {
        fun log(message: String) {
            Log.d(key, message)
        }

        fun record(message: String) = log(message)

        fun track(message: String) = log(message)

        fun logEvent(message: String) = log(message)

        fun insert(message: String) = log(message)

        fun insertEvent(message: String) = log(message)

        fun clear(message: String) = log(message)

        fun report(message: String) = log(message)
    }
}
