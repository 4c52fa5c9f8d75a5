package app.ad.banner

import app.content.model.ResultCallback2
import app.sdk.core.feature.banner.host.AdBinder
import app.ad.host.AdHost
import app.ad.model.AdResult
import ad.config.AdRequest

/**
 * 广告项解析器
 *
 */
interface ItemResolver {
    /**
     * 解析广告
     */
    fun resolveBinder(
        ad: AdRequest,
        host: AdHost,
        callback: ResultCallback2<AdResult<AdRequest>>
    ): AdBinder

    /**
     * 传入广告[key]与[callback]，返回布尔结果
     */
    fun accept2(
        key: String,
        callback: ResultCallback2<AdResult<AdRequest>>
    ): Boolean

    /**
     * 广告位置
     */
    fun indexOfKey(key: String): Int
}
