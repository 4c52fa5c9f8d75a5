package app.network

import OOO0000.ooOoOooO.OooO0o0_2
import app.content.model.Choice

class ChangeObserver<T>(
    private val owner: NetworkGate
) : OooO0o0_2<Any?> {

    override fun onChanged(value: Any?) {
        if ((value as Choice<*>?) != null) {
            owner.restartSession(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 55))
        }
    }
}
