/*
 * Publishes the selected network's connection as a one-shot Choice event, built once at
 * construction, and lets a caller suspend until an ad-load flag is set. The init block reads the
 * current connectInfo and picks index 0 with the ConnectInfo for a Wi-Fi network, or index 1
 * without it otherwise.
 */
package app.networkcheck.ui

import app.codec.base64.Base64Decoder
import app.config.model.StringPair
import app.content.model.Choice
import app.lifecycle.SingleLiveEvent
import app.network.data.NetworkData
import scenes.data.SecurityRepositoryHolder
import app.ui.base.binding.EventViewModel
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import swipeBackLayout.ByteDecoder

class NetworkCheckViewModel(
    val sceneManager: SecurityRepositoryHolder
) : EventViewModel() {

    val networkItems = SingleLiveEvent<List<StringPair>>()

    val connectInfoState = SingleLiveEvent<Choice<ConnectInfo>>()

    /**
     * Only read here by waitAdLoadEnd's polling loop, so it must turn true before the timeout for
     * the wait to return true.
     */
    var adLoadEnded = false

    // Polls every 100 ms until the ad load has ended; false when the timeout runs out first.
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        return withTimeoutOrNull(timeout) {
            while (true) {
                if (adLoadEnded) return@withTimeoutOrNull true
                delay(100)
            }
            // Never reached, since the loop exits only by return or timeout; it gives the block a
            // Boolean type.
            @Suppress("UNREACHABLE_CODE") false
        } ?: false
    }

    init {
        val network = NetworkData.getSelectedWifi().connectInfo.value
        // Both index-1 branches, non-Wi-Fi and no connection, carry no ConnectInfo and differ only
        // in their decoded text.
        val connectInfo: Choice<ConnectInfo> = if (network != null) {
            if (network.networkType == ConnectInfo.NetworkType.WIFI) {
                Choice(0, ByteDecoder.decode(byteArrayOf(), 204), network)
            } else {
                Choice(1, Base64Decoder.decode(byteArrayOf(), 138))
            }
        } else {
            Choice(1, Base64Decoder.decode(byteArrayOf(), 82))
        }
        connectInfoState.value = connectInfo
    }

    private companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            ByteDecoder.decode(byteArrayOf(), 145)
        }
    }
}
