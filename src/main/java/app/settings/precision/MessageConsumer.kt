/*
 * On receiving a KvEntity, stores true under a decoded key in the shared KvStore, then logs a
 * decoded message followed by suffix.
 */
package app.settings.precision

import app.codec.base64.Base64Decoder
import app.data.kvlite.KvEntity
import app.kv.KvStore
import io.reactivex.rxjava3.functions.Consumer

class MessageConsumer<T>(
    val client: DecimalSettingsPresenter,
    val suffix: String,
) : Consumer<Any?> {
    override fun accept(value: Any?) = commit(value as KvEntity)

    private fun commit(result: KvEntity) {
        // The entity's contents are never read. Its arrival alone triggers the store write, which
        // happens before the log call.
        result.let {
            KvStore.instance().kv.encode(Base64Decoder.decodeWithKey(ByteArray(0), 133), true)
            client.getLogger().log(Base64Decoder.decodeWithKey(ByteArray(0), 77) + suffix)
        }
    }
}
