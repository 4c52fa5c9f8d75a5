package app.network

import OOO0000.ooOoOooO.OooO0o0_2

class DurationObserver<T>(
    private val owner: NetworkGate
) : OooO0o0_2<Any?> {

    override fun onChanged(value: Any?) {
        val num = value as Long?
        owner.restartSession(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 35))
    }
}
