/*
 * Suspending task that calls a 700 ms delay helper, then returns true.
 */
package app.clean.tx.ui

class DelayedCheckCoroutine : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        closeButton.CloseableUtil.CoroutineHelper.delayMillis(700)
        return true
    }
}
