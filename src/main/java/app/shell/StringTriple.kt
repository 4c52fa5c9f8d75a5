/*
 * Holds three mutable strings and gives them a labelled text form.
 */
package app.shell

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import swipeBackLayout.ByteDecoder.StringDecoder

data class StringTriple(
    var firstText: String,
    var secondText: String,
    var thirdText: String
) {

    /**
     * Lets callers build an instance with all three texts empty.
     */
    constructor() : this("", "", "")

    /**
     * Puts each text after its own decoded label, then passes the builder to TextHelpers with key
     * 154 to produce the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 205)).append(firstText)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 170)).append(secondText)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 178)).append(thirdText)
        return TextHelpers.appendDecodedReturn(
            byteArrayOf(),
            154,
            builder
        )
    }

}
