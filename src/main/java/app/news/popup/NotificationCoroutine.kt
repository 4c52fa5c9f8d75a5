/*
 * Shows a notification whose message embeds a random number from 1 to 10, after first cancelling
 * an earlier notification identified by a decoded key.
 */
package app.news.popup

import android.graphics.Color
import app.codec.base64.Base64Decoder
import app.di.providers.NotificationBuilder
import app.util.text.TextHelpers
import codec.strings.StringDecoder
import kotlin.random.Random

suspend fun DailyOperations.NotificationCoroutine() {
    // The range is inclusive, so each value from 1 through 10 can occur; the completed text is
    // also passed to the builder as its argument array.
    val n = (1..10).random(Random.Default)
    val number = TextHelpers.completeWithDecoded(byteArrayOf(), 32, StringBuilder().append(n))
    val builder = StringBuilder()
    TextHelpers.appendDecodedThen(byteArrayOf(), 138, builder, number)
    val message = TextHelpers.completeWithDecoded(byteArrayOf(), 69, builder)
    notifier.cancel(StringDecoder.decode(byteArrayOf(), 77))
    notifier.display(
        NotificationBuilder.build(
            message,
            arrayOf(number),
            Color.parseColor(Base64Decoder.decode(byteArrayOf(), 52))
        )
    )
}
