package app.splash.ad

import app.content.model.ResultCallback2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟 2 秒后把当前计数交给回调
 */
fun countdownDelayBlock(consumer: ResultCallback2<Int>, counter: Ref.IntRef): suspend CoroutineScope.() -> Unit = {
    delay(2000L)
    consumer.accept(counter.element)
}
