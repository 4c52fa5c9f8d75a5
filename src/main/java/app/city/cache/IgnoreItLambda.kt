/*
 * A no-op callback that receives a KvEntity and returns without effect.
 */
package app.city.cache

import app.data.kvlite.KvEntity

object IgnoreItLambda : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) {
    }

}
