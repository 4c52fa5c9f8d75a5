/*
 * Asks the cache to delete the entry for each item the store holds and adds up the sizes of only
 * those deletions that report success. It then empties the store's item holder and reports the
 * freed total through the store's plugin, first as a plain text and then as a message in which the
 * size is colored.
 */
package app.news.popup

import android.graphics.Color
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import app.core.common.tools.helpers.text.NotificationBuilder
import app.core.common.tools.helpers.text.SizeFormatter
import shared.bytedecoder.StringDecoder

class ClearCacheAction(private val store: HomeTabProvider) {

    fun run() {
        val allTips = store.getItems()
        var totalBytesFreed = 0L

        // A null item list skips the loop, so the total stays 0 and the message reports a zero
        // size.
        allTips?.forEach { tip ->
            val success = SizeFormatter.cache.delete(tip.version)
            if (success) {
                totalBytesFreed += tip.size
            }
        }

        store.items.set(null)

        val formattedSize = SizeFormatter.cache.format(totalBytesFreed)
        val builder = StringBuilder()
        TextHelpers.appendDecoded(byteArrayOf(), 80, builder, formattedSize)
        val message = TextHelpers.finishDecoded(byteArrayOf(), 37, builder)

        store.getPlugin().showText(Base64Decoder.decodeWithKey(byteArrayOf(), 125))

        val spannedMessage = NotificationBuilder.build(message, arrayOf(formattedSize), Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 140)))
        store.getPlugin().showSpannableResult(spannedMessage)
    }
}
