package app.debug

import app.data.kvlite.KvEntity
import io.reactivex.rxjava3.functions.Function

/** The value that a kv row holds: its stored text, "" when it has none. */
object ConfigExtractor : Function<KvEntity, Any> {
    override fun apply(entity: KvEntity): Any = entity.text ?: ""
}
