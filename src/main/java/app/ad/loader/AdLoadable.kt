package app.ad.loader

import app.ad.callback.view.NativeAdLoader
import ad.config.AdParam
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 广告接口
 */
interface AdLoadable {

    fun getAdRequest(): AdParam

    fun start()

    /**
     * 广告加载成功后，设置已加载的广告
     *
     * @param ad 已加载的广告
     */
    fun setLoadedAd(ad: NativeAdLoader?)

    /**
     * 优先级
     *
     * @return 优先级
     */
    fun getPriority(): Int

    /**
     * 超时时间.
     *
     * @return 超时时间
     */
    fun getTimeout(): Int

    /**
     * 广告状态
     */
    fun onStatus(status: AdStatus, msg: String = "")
}
