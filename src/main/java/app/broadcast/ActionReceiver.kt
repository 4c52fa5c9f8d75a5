/*
 * Listens for two broadcast actions and, for either one, logs a warning that joins a prefix with
 * the intent's data string; other actions are ignored.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.codec.base64.Base64Decoder
import app.log4.Logger
import swipeBackLayout.ByteDecoder.StringDecoder

open class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Action names, tags and prefixes are decoded at run time from byte arrays with a number
        // key; a null intent matches neither check.
        if (intent?.action == StringDecoder.decodeString(byteArrayOf(), 208)) {
            val dataString = intent.dataString
            Logger.warn(StringDecoder.decodeString(byteArrayOf(), 169), Base64Decoder.decodeWithKey(byteArrayOf(), 186) + dataString)
        }
        if (intent?.action == Base64Decoder.decodeWithKey(byteArrayOf(), 73)) {
            val dataString = intent.dataString
            Logger.warn(Base64Decoder.decodeWithKey(byteArrayOf(), 173), StringDecoder.decodeString(byteArrayOf(), 227) + dataString)
        }
    }
}
