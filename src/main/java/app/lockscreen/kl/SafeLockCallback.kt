/*
 * Passes each LockCallback event on to a FeedItemBinding delegate. Any Exception the delegate
 * throws is logged through AppLogger and swallowed, so it never reaches the caller.
 */
package app.lockscreen.kl

import app.common.util.log.AppLogger

object SafeLockCallback : LockCallback {

    @JvmField
    val delegate = FeedItemBinding()

    override fun onStart() {
        try {
            delegate.onStart()
        } catch (t: Exception) {
            // Only Exception is caught, so an Error thrown by the delegate still propagates to the
            // caller.
            AppLogger.logError(t, "")
        }
    }

    override fun onError(error: Throwable) {
        try {
            delegate.onError(error)
        } catch (t: Exception) {
            AppLogger.logError(t, "")
        }
    }

    override fun onClose() {
        try {
            delegate.onClose()
        } catch (t: Exception) {
            AppLogger.logError(t, "")
        }
    }

    override fun onResult(success: Boolean) {
        try {
            delegate.onResult(success)
        } catch (t: Exception) {
            AppLogger.logError(t, "")
        }
    }

    override fun onComplete() {
        try {
            delegate.onComplete()
        } catch (t: Exception) {
            AppLogger.logError(t, "")
        }
    }
}
