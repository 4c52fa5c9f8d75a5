/*
 * Casts the failure item to Throwable and logs a decoded prefix followed by its message through
 * the view model's logger.
 */
package app.settings.viewmodel

import closeButton.stream.core.functions.ItemChangeConsumer
import swipeBackLayout.ByteDecoder.StringDecoder

internal class ErrorLogConsumer<T>(private val viewModel: GameViewModel) : ItemChangeConsumer<T> {

    override fun accept(item: T) {
        val e = item as Throwable
        viewModel.createLogger().error("${StringDecoder.decode(byteArrayOf(), 69)}${e.message}")
    }
}
