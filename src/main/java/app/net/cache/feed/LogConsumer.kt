/*
 * Provides a shared RxJava Consumer of Disposable that ignores the value it gets and logs one
 * fixed message. The message is rebuilt from a byte-wise XOR chain.
 */
package app.net.cache.feed

import app.lockscreen.kl.ScopedLogHolder
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

val LogConsumer: Consumer<Disposable> = Consumer<Disposable> {
    val logger = ScopedLogHolder.logger()
    val bytes = byteArrayOf()
    // undo the XOR chain, last byte first
    for (i in 26 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (233.toByte().toInt() xor bytes[0].toInt()).toByte()
    logger.log(String(bytes, Charsets.UTF_8))
}
