/*
 * Picks a random number from 1 to 10 and builds a title around it from decoded text. It shows the
 * title through the plugin's cached loader as a spannable with the number colored, and run always
 * returns true.
 */
package app.news.popup

import android.graphics.Color
import app.util.text.TextHelpers
import app.core.common.tools.helpers.text.NotificationBuilder
import kotlin.random.Random
import shared.bytedecoder.StringDecoder

class TipNotifyAction(private val tipStore: PopPlugin) {

    fun run(): Boolean {
        val randomId = (1..10).random(Random.Default)
        val idStr = randomId.toString()

        val builder = StringBuilder()
        TextHelpers.appendDecoded(byteArrayOf(), 233, builder, idStr)
        val title = TextHelpers.appendDecodedAndBuild(byteArrayOf(), 230, builder)
        val color = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 78))

        val spannable = NotificationBuilder.build(title, arrayOf(idStr), color)
        tipStore.getCachedLoader().showSpannable(spannable)
        return true
    }
}
