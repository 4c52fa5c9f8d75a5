package app.ad.model

/**
 * <pre>
 *     desc  : 广告id
 * </pre>
 */
data class AdId(val key: String)
