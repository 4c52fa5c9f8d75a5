/*
 * Applies a loaded Settings2 to the view model, or installs default settings when the item is
 * null, and then publishes the enabled flag and a limit message.
 */
package app.settings.viewmodel

import app.codec.base64.Base64Decoder
import app.settings2.Settings2
import closeButton.stream.core.functions.ItemChangeConsumer

internal class SettingsLoadConsumer<T>(private val viewModel: GameViewModel) : ItemChangeConsumer<T> {

    override fun accept(item: T) {
        // Because the cast is nullable, null reaches the default branch, while any non-Settings2
        // item throws ClassCastException.
        val s = item as Settings2?
        if (s != null) {
            viewModel.settings = s
            viewModel.limit = s.limit
            viewModel.enabledData.value = s.enabled
            viewModel.message.value = "${Base64Decoder.decodeWithKey(byteArrayOf(), 209)}${viewModel.limit}"
        } else {
            // This falls back as ErrorResetConsumer does, but with a different message prefix and
            // without logging.
            viewModel.settings = Settings2()
            viewModel.limit = viewModel.settings.limit
            viewModel.enabledData.value = viewModel.settings.enabled
            viewModel.message.value = "${Base64Decoder.decodeWithKey(byteArrayOf(), 84)}${viewModel.limit}"
        }
    }
}
