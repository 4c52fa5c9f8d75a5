/*
 * Checks the app's signing certificate after a one-second pause. On Android 9 (API 28) and later
 * it reads the SHA-256 signature digest, logs it at debug level and compares it with a decoded
 * expected value. Older versions always pass.
 */
package app.network.check

import android.os.Build
import app.netmonitor.util.LogHelper
import app.netmonitor.util.SignatureUtil
import app.codec.base64.Base64Decoder
import lib.text.StringDecoder

class CheckAppExceptionSuspend {
    suspend fun check(): Boolean {
        kotlinx.coroutines.delay(1000)
        // SignatureUtil is only called from API 28 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val SIGNATURE_SHA256 = SignatureUtil.getSignatureSha256()
            LogHelper.logDebug(
                Base64Decoder.decodeWithKey(
                    byteArrayOf(), 85
                ), Base64Decoder.decodeWithKey(
                    byteArrayOf(), 117
                ) + SIGNATURE_SHA256
            )
            LogHelper.logDebug(
                StringDecoder.decodeString(
                    byteArrayOf(), 172
                ), StringDecoder.decodeString(
                    byteArrayOf(), 155
                )
            )
            // The signing certificate digest must match the expected one
            return Base64Decoder.decodeWithKey(
                byteArrayOf(), 81
            ) == SIGNATURE_SHA256
        }
        // Below API 28 this check can never fail.
        return true
    }
}
