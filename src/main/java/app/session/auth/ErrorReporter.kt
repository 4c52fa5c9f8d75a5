/*
 * Handles a failed request by printing the throwable's stack trace and logging an error line.
 */
package app.session.auth

import app.debug.AppLogger

/**
 * 请求失败时打印异常。
 */
object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLogger.error(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 68), "${e.printStackTrace()}")
    }
}
