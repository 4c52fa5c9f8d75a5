/*
 * A stateless model whose instances all compare equal, with a constant hash of 0 to match.
 * toString joins decoded byte data and the literal false.
 */
package app.ui.common.model

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers

class PlaceholderModel {
    override fun equals(other: Any?): Boolean = this === other || other is PlaceholderModel

    override fun hashCode(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(Base64Decoder.decodeWithKey(byteArrayOf(), 169))
        builder.append(false)
        TextHelpers.appendDecodedWith(byteArrayOf(), 104, builder, null)
        return TextHelpers.appendDecodedAndBuild(byteArrayOf(37), 12, builder)
    }
}
