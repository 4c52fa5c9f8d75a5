/*
 * Measures an elapsed time in milliseconds, records it to TraceLog, emits it once and then
 * completes.
 */
package app.net.cache.feed

import codec.text.TextDecoder

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * 记录耗时并发送
 */
object ElapsedTimeEmitter : ObservableOnSubscribe<Long> {

    override fun subscribe(emitter: ObservableEmitter<Long>) {
        val start = System.currentTimeMillis()
        val end = System.currentTimeMillis()
        val elapsedTime = end - start
        TraceLog.defaultOptions.record(TextDecoder.decode(byteArrayOf(), 22) + elapsedTime)
        // Both signals are skipped once the subscriber has disposed, so nothing reaches an
        // observer that is gone.
        if (!emitter.isDisposed) {
            emitter.onNext(elapsedTime)
            emitter.onComplete()
        }
    }
}
