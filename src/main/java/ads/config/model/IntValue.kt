/*
 * Callable that always returns the Int given at construction.
 */
package ads.config.model

import java.util.concurrent.Callable

class IntValue<V>(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }
}
