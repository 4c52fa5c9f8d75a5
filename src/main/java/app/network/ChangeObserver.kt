/*
 * On each emitted non-null Choice, restarts the owner's session with a decoded label; null
 * emissions are ignored.
 */
package app.network

import androidx.lifecycle.Observer
import app.content.model.Choice

class ChangeObserver<T>(
    private val owner: NetworkGate
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if ((value as Choice<*>?) != null) {
            owner.restartSession(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 55))
        }
    }
}
