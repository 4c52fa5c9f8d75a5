/*
 * Receives an AdResult, logs its status and the count from the AdRequest it carries, and stores
 * that count in AdCountHolder. It then maps the status ordinal to one AdListenerRegistry method.
 */
package app.animation.consumer

import ad.config.AdRequest
import app.ad.model.AdResult
import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import app.log.Logger
import swipeBackLayout.StringDecoder

internal class EventConsumer<T>(private val target: AdListenerRegistry) : ResultCallback2<T> {
    
    override fun accept(result: T) {
        // Both this cast and the later cast of value throw ClassCastException if the type differs.
        val adResult = result as AdResult<*>
        val logger = Logger.tagged(StringDecoder.decodeString(byteArrayOf(), 95))

        logger.log(
            StringDecoder.decodeString(
                byteArrayOf(),
                203
            ) + adResult.status + "]"
        )
        val adRequest = adResult.value as AdRequest
        // The count is kept in a shared holder and then logged from there
        AdCountHolder.count = adRequest.count
        val logger2 = Logger.tagged(
            StringDecoder.decodeString(byteArrayOf(), 95)
        )
        logger2.log(
            Base64Decoder.decodeWithKey(byteArrayOf(), 84) + AdCountHolder.count + "]"
        )
        // Dispatch depends on the declaration order of the status enum. Ordinals 1 and 3 both call
        // onLoadSuccess, 7 calls onError, and any ordinal above 7 does nothing.
        when (adResult.status.ordinal) {
            0 -> target.onLoadStart()
            1 -> target.onLoadSuccess()
            2 -> target.onLoadFailed()
            3 -> target.onLoadSuccess()
            4 -> target.onClick()
            5 -> target.onShow()
            6 -> target.onClose()
            7 -> target.onError(StringDecoder.decodeString(byteArrayOf(), 167))
            else -> {}
        }
    }
}
