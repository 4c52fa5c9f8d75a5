/*
 * A no-op callback that accepts a KvEntity and discards it.
 */
package app.city.cache

import app.data.kvlite.KvEntity

object IgnoreResultLambda : (KvEntity) -> Unit {
    override fun invoke(it: KvEntity) {
    }
}
