/*
 * Handles a failed settings load by installing default Settings2, copying its limit and enabled
 * into the view model's fields and events, then logging the error.
 */
package app.settings.viewmodel

import app.settings2.Settings2
import closeButton.stream.core.functions.ItemChangeConsumer
import swipeBackLayout.ByteDecoder.StringDecoder

internal class ErrorResetConsumer<T>(private val viewModel: GameViewModel) : ItemChangeConsumer<T> {

    override fun accept(item: T) {
        val e = item as Throwable
        // The defaults here are limit 50 and enabled true.
        viewModel.settings = Settings2()
        viewModel.limit = viewModel.settings.limit
        viewModel.enabledData.value = viewModel.settings.enabled
        viewModel.message.value = "${StringDecoder.decode(byteArrayOf(), 217)}${viewModel.limit}"
        viewModel.createLogger().error("${StringDecoder.decode(byteArrayOf(), 79)}${e.message}")
    }
}
