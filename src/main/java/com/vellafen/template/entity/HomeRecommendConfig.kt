/*
 * A single recommend record that pairs a record type with the time it was first stored; when not
 * given, these default to -1 and 0.
 */
package com.vellafen.template.entity

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import java.io.Serializable
import swipeBackLayout.ByteDecoder.StringDecoder

data class HomeRecommendConfig
@JvmOverloads
constructor(
    var updateTime: Long? = 0,
    var recordType: Int? = -1
) : Serializable {
    // Equality checks the class and recordType only, so two records of the same type with
    // different updateTime values are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomeRecommendConfig

        if (recordType != other.recordType) return false

        return true
    }

    // The hash starts from updateTime, is multiplied by 31, and then recordType is added; a null
    // field adds 0.
    override fun hashCode(): Int {
        var result = updateTime?.hashCode() ?: 0
        result = 31 * result + (recordType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 248)).append(updateTime)
            .append(Base64Decoder.decode(byteArrayOf(), 91)).append(recordType)
        return TextHelpers.buildWithDecodedSuffix(byteArrayOf(20), 61, builder)
    }
}
