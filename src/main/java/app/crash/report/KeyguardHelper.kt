/*
 * Tells whether the keyguard is locked, and gives false when the decoded service name yields no
 * KeyguardManager.
 */
package app.crash.report

import android.app.KeyguardManager
import android.content.Context
import app.codec.base64.Base64Decoder

object KeyguardHelper {
    fun isDeviceLocked(context: Context): Boolean {
        val afUtil = context.getSystemService(Base64Decoder.decodeWithKey(byteArrayOf(), 0x5D)) as? KeyguardManager
        return afUtil?.isKeyguardLocked ?: false
    }
}
