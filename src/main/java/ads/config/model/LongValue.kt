/*
 * Callable that always returns the Long given at construction.
 */
package ads.config.model

import java.util.concurrent.Callable

class LongValue<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}
