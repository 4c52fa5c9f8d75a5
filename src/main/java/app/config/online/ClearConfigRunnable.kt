/*
 * An Rx Action that clears SessionManager's pending request when it runs.
 */
package app.config.online

import io.reactivex.rxjava3.functions.Action

object ClearConfigRunnable : Action {
    override fun run() {
        SessionManager.pendingRequest = null
    }
}
