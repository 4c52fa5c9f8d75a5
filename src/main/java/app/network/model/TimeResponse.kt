/*
 * Holds the parsed reply of the time request: an API name, a version, a list of strings and a
 * Token under data. Only data is readable from outside; the other fields feed toString, hashCode
 * and equals, which use all four fields by value.
 */
package app.network.model

import app.codec.base64.Base64Decoder
import app.data.json.annotation.JsonField
import app.util.text.TextHelpers
import swipeBackLayout.ByteDecoder.StringDecoder

class TimeResponse {
    @JsonField("api")
    private val apiName: String? = null

    @JsonField("v")
    private val version: String? = null

    @JsonField("ret")
    private val items: List<String>? = null

    @JsonField("data")
    val data: Token? = null

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 77)).append(this.apiName)
            .append(StringDecoder.decodeString(byteArrayOf(), 158)).append(this.version)
            .append(StringDecoder.decodeString(byteArrayOf(), 148))
            .append(this.items)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 163)).append(this.data)
        return TextHelpers.appendDecodedAndBuild(byteArrayOf(), 36, builder)
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31 and a null field adds 0, so two responses
        // that equals accepts always produce the same hash.
        var result = this.apiName?.hashCode() ?: 0
        result = 31 * result + (this.version?.hashCode() ?: 0)
        result = 31 * result + (this.items?.hashCode() ?: 0)
        result = 31 * result + (this.data?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeResponse) return false

        // Null fields compare equal to null fields, and the list and Token are compared with their
        // own equals.
        return this.apiName == other.apiName && 
            this.version == other.version && 
            this.items == other.items && 
            this.data == other.data
    }
}
