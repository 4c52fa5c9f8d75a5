/*
 * Emits the long stored through MmkvStore.getLongValue() as a single Long, and skips the read when
 * the subscriber has already disposed.
 */
package app.lockscreen.kl

import app.splash.storage.MmkvStore
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.core.SingleEmitter

internal object LongSubscriber : SingleOnSubscribe<Long> {

    override fun subscribe(emitter: SingleEmitter<Long>) {
        val safeEmitter = emitter
        when {
            safeEmitter.isDisposed -> Unit
            else -> safeEmitter.onSuccess(MmkvStore.getLongValue().getLongValue())
        }
    }
}
