/*
 * Carries the errcode and errmsg fields that Gson maps for response types.
 */
package wechat.auth.model

import com.google.gson.annotations.SerializedName

open class WeChatResponse(
    @SerializedName("errcode")
    private val errCode: Int? = 0,

    @SerializedName("errmsg")
    private val errMsg: String? = ""
)
