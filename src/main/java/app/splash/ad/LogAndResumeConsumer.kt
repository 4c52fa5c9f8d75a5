/*
 * Takes an Int result and logs it at debug level with the request task's describe() text. It then
 * resumes the suspended caller with true whatever the number is, so a result of 0 also resumes
 * with true.
 */
package app.splash.ad

import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import app.network.NetworkLogger
import com.vellafen.openlib.ui.SimpleStartupActivity
import kotlin.coroutines.Continuation
import swipeBackLayout.ByteDecoder.StringDecoder

class LogAndResumeConsumer<T>(
    private val activity: SimpleStartupActivity.RequestTask,
    private val continuation: Continuation<Boolean>
) : ResultCallback2<Any> {
    override fun accept(t: Any) {
        t as Int
        NetworkLogger.getInstance()
            .d(StringDecoder.decodeString(byteArrayOf(), 22) + activity.request.describe() + Base64Decoder.decodeWithKey(byteArrayOf(), 126) + t)
        continuation.resumeWith(Result.success(true))
    }
}
