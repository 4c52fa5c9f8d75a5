/*
 * Turns a session result into a callback value, re-requesting through AdPlaceholder on failure.
 */
package app.network

import androidx.fragment.app.FragmentActivity
import app.content.model.ResultCallback2

class RetryLambda(
    private val callback: ResultCallback2,
    private val activity: FragmentActivity
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // -1 reports success; anything else is retried until the second attempt
        if ((result as Int?) == -1) {
            callback.accept(true)
        } else if (++AdPlaceholder.attempts < 2) {
            AdPlaceholder.requestSession(activity, callback)
        } else {
            callback.accept(false)
        }
    }
}
