/*
 * Error consumer for the news feed list: it logs the throwable with a message rebuilt from bytes,
 * then updates the fragment's state and refreshes its feed view.
 */
package app.net.cache.feed

import app.base.kit.common.util.log.Logger
import io.reactivex.rxjava3.functions.Consumer

class FailureHandler(
        @JvmField val controller: NewsFeedListFragment)
    : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Each byte is XOR-chained with its predecessor; the first one uses a fixed key
        val messageBytes = byteArrayOf()
        var pos = 24
        while (pos >= 1) {
            messageBytes[pos] = (messageBytes[pos].toInt() xor messageBytes[pos - 1].toInt()).toByte()
            pos--
        }
        messageBytes[0] = (14 xor messageBytes[0].toInt()).toByte()
        Logger.logError(
                throwable,
                String(messageBytes, Charsets.UTF_8))
        // Passes true together with the error, and runs before the refresh so the view redraws
        // with the new state.
        controller.updateState(true, throwable)
        controller.feedView
                .refresh()
    }
}
