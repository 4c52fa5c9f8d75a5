/*
 * Holds a user's tokens and profile as a mutable Gson model, with JSON names set by SerializedName
 * and timestamps stored as epoch milliseconds. It extends WeChatResponse, so Gson also reads and
 * writes the inherited errcode and errmsg fields. toString labels every field in turn and finishes
 * the text through TextHelpers.appendDecoded.
 */
package wechat.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * fields absent from parsed JSON keep these defaults. The generated equals, hashCode and copy use
 * only these constructor properties, not the inherited error fields.
 */
data class WeChatUser(
    @SerializedName("access_token")
    var accessToken: String? = "",

    @SerializedName("expires_in")
    var expiresIn: Int? = 0,

    @SerializedName("refresh_token")
    var refreshToken: String? = "",

    @SerializedName("openid")
    var openId: String? = "",

    @SerializedName("scope")
    var scope: String? = "",

    @SerializedName("unionid")
    var unionId: String? = "",

    @SerializedName("nickname")
    var nickname: String? = "",

    @SerializedName("sex")
    var sex: Int? = 1,

    @SerializedName("headimgurl")
    var headImgUrl: String? = "",

    @SerializedName("province")
    var province: String? = "",

    @SerializedName("city")
    var city: String? = "",

    @SerializedName("country")
    var country: String? = "",

    @SerializedName("createdTime")
    var createdTime: Long = 0,

    @SerializedName("updateTime")
    var updateTime: Long = 0
) : WeChatResponse() {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 77)).append(accessToken).append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 23))
            .append(expiresIn).append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 197))
            .append(refreshToken).append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 229))
            .append(openId).append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 222))
            .append(scope).append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 158))
            .append(unionId).append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 216))
            .append(nickname).append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 73))
            .append(sex).append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 67))
            .append(headImgUrl).append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 9))
            .append(province).append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 26))
            .append(city).append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 111))
            .append(country).append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 52))
            .append(createdTime).append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 180))
            .append(updateTime)
        // The built text, the given bytes and the number are handed to appendDecoded, and its
        // result is returned in place of the builder's own text.
        return app.util.text.TextHelpers.appendDecoded(byteArrayOf(3), 42, builder)
    }
}
