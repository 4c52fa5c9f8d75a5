/*
 * Gson model of one feed tab, holding its name, c value and status.
 */
package app.net.cache.feed

import com.google.gson.annotations.SerializedName

data class TabInfo(
    @SerializedName("name") val name: String = "",
    @SerializedName("c") val c: String = "",
    @SerializedName("status") val status: String = ""
) {
    /**
     * A tab counts as active only when its status exactly equals one fixed string.
     */
    fun isActive() = status == OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 123)
}
