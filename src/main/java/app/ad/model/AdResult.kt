package app.ad.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * <pre>
 *     desc  : 广告结果
 * </pre>
 */
data class AdResult<out T>(
    @JvmField val value: T,
    @JvmField val status: AdStatus,
    val key: String
)
