/*
 * Bridges a callback into a coroutine: the callback value is cast to Boolean?, logged at debug
 * level and used to resume the waiting continuation successfully.
 */
package app.envelope.async

import app.codec.StringDecoder
import app.content.model.ResultCallback2
import app.netmonitor.util.LogHelper
import kotlin.coroutines.Continuation

class BooleanContinuation<T>(val continuation: Continuation<Boolean?>) : ResultCallback2<Any?> {
    override fun accept(obj: Any?) {
        // Null resumes with null; a non-Boolean value throws here, before resuming.
        val isSuccess = obj as Boolean?
        val TAG = StringDecoder.decodeString(byteArrayOf(), 55)
        val msg = StringDecoder.decodeString(byteArrayOf(), 163) + isSuccess
        LogHelper.logDebug(TAG, msg)
        continuation.resumeWith(Result.success(isSuccess))
    }
}
