/*
 * Suspends the calling coroutine for 700 ms, then always returns true.
 */
package app.clean.tx.ui

import kotlinx.coroutines.delay

internal suspend fun delayToDismissLoading(): Boolean {
        delay(700L)
        return true
    }
