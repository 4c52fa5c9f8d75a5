/*
 * Gson-mapped ad settings: the SDK type, app id, code, key, message and video strings, plus
 * news-ad options. The news options are stored as raw strings in private fields, so callers read
 * them only through getters that parse them to Int with fixed fallbacks. isEnabled forwards to
 * isUseNewsAd. The two isSdkType* methods each compare sdkType against their own decoded constant.
 */
package ads.config.model

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import codec.text.StringDecoder.decodeString
import com.google.gson.annotations.SerializedName

class AdConfig {
    @SerializedName("useNewsAd")
    private var useNewsAd = Base64Decoder.decodeWithKey(byteArrayOf(), 95)

    @SerializedName("newsFirstAd")
    private var newsFirstAd = Base64Decoder.decodeWithKey(byteArrayOf(), 149)

    @SerializedName("newsAdInterval")
    private var newsAdInterval = decodeString(byteArrayOf(), 229)

    @SerializedName("newsFont")
    private var newsFont = decodeString(byteArrayOf(), 50)

    @SerializedName("sdkType")
    var sdkType = ""

    @SerializedName("appid")
    var appId = ""

    @SerializedName("code")
    var code = ""

    @SerializedName("appkey")
    var appKey = ""

    @SerializedName("list_msg")
    var listMsg = ""

    @FieldKey("s1")
    var s1Id = ""

    @FieldKey("t1")
    var t1Id = ""

    @SerializedName("video_back")
    var videoBack = ""

    @SerializedName("video_base")
    var videoBase = ""

    @SerializedName("related_msg")
    var relatedMsg = ""


    //获取首次新闻广告
    //默认1
    fun getNewsFirstAd(): Int {
        // A non-numeric value such as "abc" falls back to 1, while "5" gives 5.
        return newsFirstAd.toIntOrNull() ?: 1
    }

    fun isSdkTypeSet(): Boolean {
        // String equality is by content, so this is true only when sdkType matches the decoded
        // constant exactly.
        return decodeString(byteArrayOf(), 73).equals(sdkType)
    }

    //获取新闻间隔
    //默认3
    fun getNewsAdInterval(): Int {
        return newsAdInterval.toIntOrNull() ?: 3
    }

    //新闻是否使用广告 1-是 0-否
    fun isUseNewsAd(): Boolean {
        // Only a value that parses to exactly 1 counts as on, so "2" or "abc" gives false.
        return (useNewsAd.toIntOrNull() ?: 0) == 1
    }

    val isEnabled: Boolean
        get() = isUseNewsAd()

    fun isSdkTypeDefault(): Boolean {
        return decodeString(byteArrayOf(), 218).equals(sdkType)
    }

    //字体类型
    fun getNewsFont(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    override fun toString(): String {
        // The summary joins decoded labels with sdkType, appId and the raw news strings rather
        // than the parsed ints. It then passes the builder, newsFont and ']' to
        // TextHelpers.appendStrChar.
        return TextHelpers.appendStrChar(
            StringBuilder(
                Base64Decoder.decodeWithKey(byteArrayOf(), 62) + sdkType + Base64Decoder.decodeWithKey(byteArrayOf(), 218) + appId + Base64Decoder.decodeWithKey(
                    byteArrayOf(),
                    60
                ) + useNewsAd + decodeString(byteArrayOf(), 1) + newsFirstAd + Base64Decoder.decodeWithKey(
                    byteArrayOf(),
                    31
                ) + newsAdInterval + Base64Decoder.decodeWithKey(byteArrayOf(), 77)
            ), newsFont, ']'
        )
    }

    companion object {
        // Decoded once at class load; the results are not kept.
        init {
            decodeString(byteArrayOf(), 0)
            decodeString(byteArrayOf(), 186)
            decodeString(byteArrayOf(), 149)
        }
    }
}
