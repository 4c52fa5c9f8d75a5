/*
 * Logs a Throwable through the shared AppSettings value store in two steps: an info message first,
 * then an error entry that carries the throwable. Both message texts are rebuilt from byte arrays
 * on every call.
 */
package app.net.cache.feed

import app.lockscreen.kl.AppSettings
import io.reactivex.rxjava3.functions.Consumer

object ErrorReporter : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val logger: AppSettings = AppSettings.instance
        val infoStore = logger.valueStore
        // Each byte is XOR-chained with its predecessor; the first one uses a fixed key
        val messageBytes = byteArrayOf()
        // Walks from the last index down to 1, so each byte is combined with its predecessor
        // before that predecessor is itself changed.
        var pos = 24
        while (pos >= 1) {
            messageBytes[pos] = (messageBytes[pos].toInt() xor messageBytes[pos - 1].toInt()).toByte()
            pos--
        }
        // Index 0 is done last because it has no predecessor to combine with.
        messageBytes[0] = (144 xor messageBytes[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        infoStore.info(String(messageBytes, charset))
        val errorStore = logger.valueStore
        val errorBytes = byteArrayOf()
        pos = 14
        while (pos >= 1) {
            errorBytes[pos] = (errorBytes[pos].toInt() xor errorBytes[pos - 1].toInt()).toByte()
            pos--
        }
        errorBytes[0] = (139 xor errorBytes[0].toInt()).toByte()
        errorStore.error(
            throwable,
            String(errorBytes, charset)
        )
    }
}
