/*
 * Holds one ad parameter as a name, type and value, with value equality over all three fields so
 * that equal triples compare alike and can serve as hash keys.
 */
package ad.config

import app.codec.base64.Base64Decoder
import swipeBackLayout.ByteDecoder

class AdParam(
    /**
     * 参数名称
     */
    val name: String,
    /**
     * 参数类型
     */
    val type: String,
    /**
     * 参数值
     */
    val value: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdParam) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Combines the three field hashes with the multiplier 31, in the same order that equals checks
     * them, so equal params always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "${Base64Decoder.decode(byteArrayOf(), 210)}$name${Base64Decoder.decode(byteArrayOf(), 190)}$type${ByteDecoder.decode(byteArrayOf(), 220)}$value)"
    }


}
