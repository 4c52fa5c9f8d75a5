/*
 * Restarts the owner's session with a decoded label on every emitted value, null included.
 */
package app.network

import androidx.lifecycle.Observer

class DurationObserver<T>(
    private val owner: NetworkGate
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A non-null value that is not a Long throws ClassCastException here.
        val num = value as Long?
        owner.restartSession(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 35))
    }
}
