/*
 * A shared map from a status entry's id to its last report time in milliseconds.
 */
package app.ads.state

import android.util.SparseLongArray
import app.cache.loader2.CallbackHandler

object LastEventTimes : CallbackHandler {

    @JvmField
    val times = SparseLongArray()
}
