package app.network

import app.logging.Logger
import oo0O0o.o00o00o.o00o00o.oooo00Oo.Oooooo

suspend fun initSdk(ad: NetworkGate) {
    val delayMs = ad.retryDelay
    val key = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 3)
    Logger.log(key, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 158) + delayMs)
    // suspends for delayMs milliseconds
    Oooooo(delayMs)
    ad.resetSession(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 37), true)
}
