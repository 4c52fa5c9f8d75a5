/*
 * Holds a state code in an atomic integer that starts at -1. It answers the success, running and
 * failure checks by passing the current code to the injected FeatureFlags.
 */
package com.tz.gg.appproxy

import app.config.api.FeatureFlags

import java.util.concurrent.atomic.AtomicInteger

class AppCfgState(private val stateChecker: FeatureFlags) : AtomicInteger(-1) {

    fun isSuccess(): Boolean {
        // The code is read once so both flag checks see the same value, even if another thread
        // sets it in between.
        val flag = get()
        return stateChecker.isEnabled(flag) || stateChecker.isBlocked(flag)
    }

    fun isRunning(): Boolean {
        return stateChecker.isSupported(get())
    }

    fun isFailure(): Boolean {
        return stateChecker.isAllowed(get())
    }

    override fun toByte(): Byte = get().toByte()

    override fun toChar(): Char = get().toChar()

    override fun toShort(): Short = get().toShort()
}
