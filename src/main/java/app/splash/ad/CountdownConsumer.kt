/*
 * Counts one finished task: it casts the result to Boolean, runs onDone, decrements the shared
 * counter, then runs onFinished, so onFinished sees the lowered count.
 */
package app.splash.ad

import app.content.model.ResultCallback2
import java.util.concurrent.atomic.AtomicInteger

class CountdownConsumer<T>(
    private val onDone: Runnable,
    private val counter: AtomicInteger,
    private val onFinished: Runnable
) : ResultCallback2<Any> {

    override fun accept(t: Any) {
        t as Boolean
        onDone.run()
        counter.decrementAndGet()
        onFinished.run()
    }
}
