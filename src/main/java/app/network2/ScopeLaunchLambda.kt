/*
 * Runs a suspending block and prints any Throwable it throws to standard error instead of
 * rethrowing, so the call returns normally.
 */
package app.network2

internal suspend fun scopeLaunch(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
