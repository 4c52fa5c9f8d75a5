package app.ad.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * <pre>
 *     desc  : 广告结果
 * </pre>
 */
data class AdResult<out T>(
    val value: T,
    val status: AdStatus,
    val key: String
)
