/*
 * Logs a Throwable received through an RxJava consumer as an error through the presenter's logger,
 * after a decoded prefix.
 */
package app.settings.precision

import codec.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T>(val client: DecimalSettingsPresenter) : Consumer<Any?> {
    /**
     * Null or a non-Throwable makes the cast throw.
     */
    override fun accept(value: Any?) = commit(value as Throwable)

    private fun commit(error: Throwable) {
        error.let { client.getLogger().logError(StringDecoder.decodeString(ByteArray(0), 25) + it.message) }
    }
}
