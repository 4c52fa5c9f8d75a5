/*
 * Accepts a KvEntity and does nothing with it, a no-op callback.
 */
package app.city.cache

import app.data.kvlite.KvEntity

object IgnoreCityLambda : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) {
    }
}
