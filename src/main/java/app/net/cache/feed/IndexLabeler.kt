/*
 * Logs one line for the given index each time it is invoked as an (Int) -> Unit, with two decoded
 * text pieces before the index and a closing bracket after it.
 */
package app.net.cache.feed

import app.codec.text.string.internal.StringDecoder
import app.lockscreen.kl.AppSettings

object IndexLabeler : (Int) -> Unit {
    override fun invoke(index: Int) {
        val logger = AppSettings.instance.valueStore
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 170).toByte()
        logger.log(
            builder.append(String(bytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 119))
                .append(index).append(']').toString()
        )
    }
}
