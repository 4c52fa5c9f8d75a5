/*
 * Builds a three-entry string map from the received value, the stored position and a fixed value,
 * then passes it to WXManager.request along with the position.
 */
package app.gallery.dialog.callback

import closeButton.core.function.consumer.ItemChangeConsumer
import com.mc.cpyr.wxsdk.WXManager

class ReportConsumer<T>(val position: Int, val wxManager: WXManager) : ItemChangeConsumer {
    override fun accept(t: Any?) {
        // A null value or one that is not a String makes this cast throw.
        val pageKeyFrom = t as String
        val map = java.util.HashMap<String, String>()
        map[swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 104)] = pageKeyFrom.toString()
        map[swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 8)] = position.toString()
        map[swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 225)] = app.codec.base64.Base64Decoder.decodeWithKey(byteArrayOf(), 48)

        wxManager.request(position, map)
    }

}
