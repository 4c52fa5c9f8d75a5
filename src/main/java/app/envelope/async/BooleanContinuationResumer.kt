/*
 * Bridges a callback result into a suspended coroutine: the value passed to accept is cast to
 * Boolean, logged, then used to resume the waiting continuation.
 */
package app.envelope.async

import app.ByteDecoder
import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import app.netmonitor.util.LogHelper
import kotlin.coroutines.Continuation

class BooleanContinuationResumer<T>(private val continuation: Continuation<Boolean>) : ResultCallback2<Any?> {
    override fun accept(result: Any?) {
        // A null or non-Boolean result makes this cast throw before the continuation resumes.
        val boolean = result as Boolean
        LogHelper.logDebug(
            Base64Decoder.decodeWithKey(byteArrayOf(), 40),
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 108) + boolean
        )
        continuation.resumeWith(Result.success(boolean))
    }
}
