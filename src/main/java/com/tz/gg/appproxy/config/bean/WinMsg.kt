/*
 * Holds one message's configuration as Gson fills it from JSON, each field bound to the key named
 * in its SerializedName. Nullable backing fields sit beside read-only getters that turn null into
 * "" or into a decoded default text, so readers of the getters never receive null.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WinMsg : Serializable {
    companion object {
        private val CATE_UNLOCK: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (89 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
        @JvmField
        val CATE_HOME: String = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 6)
    }

    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("msgType")
    var cateType: String = ""

    /**
     * A JSON null is stored here as null; a missing key leaves the "" initializer in place.
     */
    @SerializedName("icon1")
    var _icon1Uri: String? = ""
    val icon1Uri get() = _icon1Uri ?: ""

    @SerializedName("text1")
    var _text1: String? = ""
    val text1 get() = _text1 ?: ""

    @SerializedName("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri get() = _icon2Uri ?: ""

    @SerializedName("text2")
    var _text2: String? = ""
    val text2 get() = _text2 ?: ""

    @SerializedName("btnText")
    var _btnText1: String? = ""
    val btnText1 get() = _btnText1 ?: ""

    @SerializedName("per")
    var percent: String = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 214)

    /**
     * 清理中的文案
     */
    @SerializedName("loadingMsg")
    var _cleaningText: String? = null

    /**
     * 清理中的文案，未设置时返回默认值
     */
    val cleaningText
        get() = _cleaningText ?: oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 186)

    /**
     * 清理后的文案
     */
    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null

    /**
     * 清理后的文案，未设置时返回默认值
     */
    val cleanAfterText
        get() = _cleanAfterText ?: OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 53)
}
