/*
 * Takes a KvEntity and ignores it, so calling it has no effect.
 */
package app.city.cache

import app.data.kvlite.KvEntity

object IgnoreItLambda2 : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) {

    }

}
