/*
 * Gson maps the response into this envelope: an errmsg and error code beside a nested Data
 * payload. Every field is nullable, so keys missing from the JSON become null instead of failing
 * the parse.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val `data`: Data?
) : Serializable {
    /**
     * The fields are var, so they can be changed after parsing. The lists are typed Any?, so Gson
     * fills them with generic maps, numbers and strings.
     */
    data class Data(
        @SerializedName("timestamp")
        var timestamp: String?,
        @SerializedName("loginDays")
        var loginDays: Int?,
        @SerializedName("descriptionUrl")
        var descriptionUrl: String?,
        @SerializedName("withdrawActivity")
        var withdrawActivity: ArrayList<Any?>?,
        @SerializedName("withdrawHistory")
        var withdrawHistory: ArrayList<Any?>?,
        @SerializedName("sign")
        var sign: String?
    )
}
