/*
 * Wraps an AdConfig and exposes its appId, falling back to an empty string.
 */
package ads.config.model

class AdConfigWrapper(@JvmField val config: AdConfig) {
    fun getAppId(): String = config.appId ?: ""
}
