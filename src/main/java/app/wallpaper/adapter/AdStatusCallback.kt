/*
 * A stateless singleton passed as the status function at ad bind time, so one instance serves
 * every row.
 */
package app.wallpaper.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 广告状态变化不做处理
    }
}
