/*
 * Holds remote switch values that Gson fills from JSON, and turns each one into a Boolean by
 * comparing the raw string with a decoded constant. The has-methods differ on missing values:
 * hasREnable2 and hasREnable return true when the field is null, and hasYx also when it is empty.
 * hasCity and hasReport return false on null or empty, and the rest only do the plain comparison.
 * equals and hashCode cover all fifteen fields, while toString prints ten of them.
 */
package ads.config.model

import app.codec.base64.Base64Decoder
import com.google.gson.annotations.SerializedName

/**
 * 主体参数
 */
class ProxyConfig {

    /**
     * Only tool, name and yx can be read from outside, and their setters are private, so code
     * elsewhere cannot assign them.
     */
    @SerializedName("tool")
    var tool: String? = null
        private set

    @AdInsertPolicy("n1")
    var name: String? = null
        private set

    @AdInsertPolicy("o1")
    private var option1: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("ggl")
    private var google: String? = null

    @SerializedName("ccy")
    private var currency: String? = null

    /**
     * withdraw has no has-method and is read only by equals and hashCode, as is cEnable.
     */
    @SerializedName("wd")
    private var withdraw: String? = null

    @SerializedName("lottery")
    private var lottery: String? = null

    @SerializedName("yx")
    var yx: String? = null
        private set

    @AdInsertPolicy("p1")
    private var option2: String? = null

    @SerializedName("csy")
    private var city: String? = null

    @SerializedName("r_enable")
    private var rEnable: String? = null

    @SerializedName("r_report")
    private var report: String? = null

    @SerializedName("r_enable2")
    private var rEnable2: String? = null

    //客服是否打开
    @SerializedName("c_enable")
    private var cEnable: String? = null


    /**
     * A field absent from the JSON stays null and counts as enabled here. An empty string is
     * compared instead, so it is treated differently from null.
     */
    fun hasREnable2(): Boolean {
        if (rEnable2 == null) return true
        return rEnable2 == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 122)
    }


    //钱包余额
    fun hasCurrency(): Boolean {
        return currency == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
            byteArrayOf(),
            233
        )
    }

    //区域
    fun hasCity(): Boolean {
        // isNullOrEmpty short-circuits to false, so only a present, non-empty value can switch
        // this on.
        return if (city.isNullOrEmpty()) false else city == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
            byteArrayOf(),
            191
        )
    }

    fun hasYx(): Boolean {
        // Unlike hasCity, a missing or empty value means true. For example, yx = "" returns true
        // without decoding anything.
        return if (yx.isNullOrEmpty()) true else yx == Base64Decoder.decodeWithKey(
            byteArrayOf(),
            166
        )
    }

    fun hasPhone() = phone == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 250)

    fun hasGoogle() = google == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 133)

    fun hasLottery() = lottery == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 212)

    /**
     * Only null defaults to true. An empty rEnable still goes through the comparison, unlike the
     * empty check in hasReport.
     */
    fun hasREnable() = if (rEnable == null) true else rEnable == Base64Decoder.decodeWithKey(
        byteArrayOf(),
        178
    )

    fun hasReport() = if (report.isNullOrEmpty()) false else report == Base64Decoder.decodeWithKey(
        byteArrayOf(),
        21
    )

    fun hasOption2() = option2 == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 100)

    /**
     * Joins decoded labels with ten of the fields, leaving out withdraw, rEnable, rEnable2, report
     * and cEnable. A null field prints as "null".
     */
    override fun toString(): String {
        return Base64Decoder.decodeWithKey(byteArrayOf(), 245) + tool +
                swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 114) + name +
                swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 119) + option1 +
                swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 79) + phone +
                Base64Decoder.decodeWithKey(byteArrayOf(), 54) + lottery +
                Base64Decoder.decodeWithKey(byteArrayOf(), 140) + google +
                swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 92) + currency +
                swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 158) + yx +
                swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 49) + option2 +
                Base64Decoder.decodeWithKey(byteArrayOf(), 6) + city
    }

    /**
     * Compares the same fifteen fields in the same order as hashCode, so equal objects hash alike.
     * Any new field has to be added to both methods.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProxyConfig) return false
        if (tool != other.tool) return false
        if (name != other.name) return false
        if (option1 != other.option1) return false
        if (phone != other.phone) return false
        if (google != other.google) return false
        if (currency != other.currency) return false
        if (withdraw != other.withdraw) return false
        if (lottery != other.lottery) return false
        if (yx != other.yx) return false
        if (option2 != other.option2) return false
        if (city != other.city) return false
        if (rEnable != other.rEnable) return false
        if (rEnable2 != other.rEnable2) return false
        if (report != other.report) return false
        if (cEnable != other.cEnable) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * counting as 0 and Int overflow wrapping. For example, an object whose fields are all null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (option1?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (google?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (withdraw?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (yx?.hashCode() ?: 0)
        result = 31 * result + (option2?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable2?.hashCode() ?: 0)
        result = 31 * result + (report?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)


        return result
    }


}
