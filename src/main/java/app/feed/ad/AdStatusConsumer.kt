/*
 * Logs each ad status it receives as a warning whose message is a fixed prefix, a separator and
 * the status's string form.
 */
package app.feed.ad

import app.crash.report.LogUtils
import app.sdk.common.function.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import shared.text.StringDecoder

object AdStatusConsumer : Consumer<AdStatus> {
    override fun accept(statusT: AdStatus) {
        val tag = StringDecoder.decode(byteArrayOf(), 225)
        val builder = StringBuilder()
        // Each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        for (i in 12 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 237).toByte()
        LogUtils.w(
            tag,
            builder.append(String(bytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 20))
                .append(statusT)
                .toString()
        )
    }
}
