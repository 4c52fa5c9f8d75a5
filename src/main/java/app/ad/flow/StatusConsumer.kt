/*
 * Logs each ad result with its tag, broadcasts an event for four of the status ordinals, then
 * forwards the status to the downstream callback. Ordinals 3, 4 and 6 send the manager's shared
 * params, while ordinal 7 sends the params looked up by the result's key.
 */
package app.ad.flow

import app.ad.model.AdResult
import app.codec.strings.ByteStringDecoder
import app.content.model.ResultCallback2
import app.debug.EventDispatcher
import app.lockscreen.kl.AppSettings
import app.text.decrypt.StringDecryptor
import app.util.text.TextHelpers

class StatusConsumer<out T>(val config: PermissionManager, val tag: String, val downstream: ResultCallback2<Any?>) : ResultCallback2<AdResult<*>?> {
    override fun accept(result: AdResult<*>?) {
        AppSettings.instance.keyStore.log(
            PermissionManager.LOG_TAG + " " + String(byteArrayOf().also { TextHelpers.decodeInPlace(it, 177) }, Charsets.UTF_8) +
                tag + StringDecryptor.decrypt(byteArrayOf(), 43) + result
        )
        // branches on the ordinal of the ad status
        when (result!!.status.ordinal) {
            3 -> EventDispatcher.broadcast(byteArrayOf().let { ByteStringDecoder.decode(it, 149, it, Charsets.UTF_8) }, config.params)
            4 -> EventDispatcher.broadcast(byteArrayOf().let { ByteStringDecoder.decode(it, 195, it, Charsets.UTF_8) }, config.params)
            6 -> EventDispatcher.broadcast(byteArrayOf().let { ByteStringDecoder.decode(it, 118, it, Charsets.UTF_8) }, config.params)
            7 -> EventDispatcher.broadcast(byteArrayOf().let { ByteStringDecoder.decode(it, 169, it, Charsets.UTF_8) }, config.getParam(result.key))
            else -> {
            }
        }
        // The status is forwarded for every ordinal, including those that broadcast nothing.
        downstream.accept(result.status)
    }
}
