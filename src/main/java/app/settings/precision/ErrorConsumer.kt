package app.settings.precision

import codec.strings.StringDecoder
import oo0O0o.o00o00o.o00o00o.o0oOOo.oOoOo0O0_2

class ErrorConsumer<T>(val client: DecimalSettingsPresenter) : oOoOo0O0_2<Any?> {
    override fun accept(value: Any?) = commit(value as Throwable)

    private fun commit(error: Throwable) {
        error.let { client.getLogger().logError(StringDecoder.decodeString(ByteArray(0), 25) + it.message) }
    }
}
