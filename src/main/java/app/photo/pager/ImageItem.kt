/*
 * Holds one photo's nullable url for the pager's list; its string form places the url between two
 * decoded text fragments.
 */
package app.photo.pager

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

data class ImageItem(val url: String?) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 232))
            .append(url)
        return TextHelpers.appendDecoded(byteArrayOf(-6), 211, builder)
    }
}
