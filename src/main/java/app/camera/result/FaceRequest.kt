/*
 * Immutable value pairing a face type, index, path and label, where equality and hashing both
 * cover all four fields so equal requests collapse to one entry in hashed collections.
 */
package app.camera.result

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import com.mc.cpyr.lib_camera.FaceType
import lib.codec.ByteDecoder

class FaceRequest(val type: FaceType,
                  val index: Int,
                  val path: String,
                  val label: String) {

    /**
     * Identity is a shortcut; otherwise all four fields must match, so requests that differ only
     * in label are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceRequest) return false

        if (type != other.type) return false
        if (index != other.index) return false
        if (path != other.path) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // Folds the fields in declaration order with multiplier 31; with a type hash of 5 and
        // index 2 this gives 157 before path and label are mixed in.
        result = 31 * result + index
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 148))
            .append(type)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 31))
            .append(index)
            .append(ByteDecoder.decode(byteArrayOf(), 17))
            .append(path)
            .append(ByteDecoder.decode(byteArrayOf(), 80))
            .append(label)
        return TextHelpers.buildWithSuffix(byteArrayOf(), 80, builder)
    }
}
