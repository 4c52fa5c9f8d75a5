/*
 * Adapts ContentObserver to a lambda, passing each change's selfChange flag to the callback.
 */
package app.changebg.compress

import android.database.ContentObserver
import android.os.Handler

class ContentChangeObserver(
    private val callback: (Boolean) -> Unit, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}
