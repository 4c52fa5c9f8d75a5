/*
 * Holds the online configuration payload, whose sections are read by short ConfigKey names or Gson
 * SerializedName names and stay null until deserialization fills them. FeedCallback checks
 * hasAnyConfig before SessionManager stores the model.
 */
package app.config.online

import ads.config.model.AdCodeIds
import ads.config.model.AdConfig
import ads.config.model.AppSettings
import ads.config.model.ConfigKey
import ads.config.model.ProxyConfig
import ads.config.model.PromoteConfig
import ads.config.model.TabConfig
import com.tz.gg.appproxy.config.bean.WinMsg
import com.google.gson.annotations.SerializedName

class AdModel {
    @ConfigKey("a")
    val globalConfig: ProxyConfig? = null

    @ConfigKey("b")
    val userConfig: AppSettings? = null

    @ConfigKey("c")
    val channelConfig: TabConfig? = null

    @ConfigKey("d")
    val appConfig: PromoteConfig? = null

    @SerializedName("msgCfg")
    val messageConfig: AdConfig? = null

    @SerializedName("novCfg")
    private val novelConfig: AdCodeIds? = null

    @SerializedName("winMsg")
    val winMessages: List<WinMsg>? = null

    @SerializedName("params")
    val params: Map<String, String>? = null

    // The getter names that the callers use for the sections above.
    @JvmName("userConfigOf") fun getUserConfig(): AppSettings? = userConfig
    @JvmName("messageConfigOf") fun getMessageConfig(): AdConfig? = messageConfig

    /**
     * Gives the same result as hasAnyConfig and adds no further check.
     */
    fun isValid(): Boolean = hasAnyConfig()

    fun hasAnyConfig(): Boolean {
        // Only these four sections count. A payload that holds only msgCfg, novCfg, winMsg or
        // section d still returns false, and FeedCallback then takes its cleanup path.
        return userConfig != null || channelConfig != null || params != null || globalConfig != null
    }

    companion object {
        // The key that the device fields sent to the server are encrypted with: the app's key.
        val key: String get() = app.debug.AppProxy.getAppKey()
    }
}
