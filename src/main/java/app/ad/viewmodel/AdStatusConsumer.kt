/*
 * Handles ad status updates passed through ResultCallback2. Depending on the status enum's
 * ordinal, it either reports an error through EventDispatcher or runs the callback supplied at
 * construction.
 */
package app.ad.viewmodel

import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.content.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T>(val callback: () -> Unit) :
    ResultCallback2<Any?> {

    override fun accept(adStatus: Any?) {
        // The nullable cast lets a null update through to be ignored. A value that is not an
        // AdStatus throws ClassCastException here.
        val status = adStatus as AdStatus?
        if (status != null) {
            // Position 3 in AdStatus reports an error, positions 6 and 7 run the callback
            when (status.ordinal) {
                3 -> EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 218))
                6, 7 -> callback()
            }
        }
    }
}
