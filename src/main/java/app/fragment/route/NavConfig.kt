package app.fragment.route

import ads.config.model.AdConfig
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiFunction

/**
 * 导航配置类
 *
 * 定义 Fragment 导航的配置选项和导航器。
 */
class NavConfig {
    companion object {
        /**
         * 全局导航函数
         *
         * 根据 Int 参数和配置选项返回 Fragment。
         */
        var navigator: BiFunction<Int, Options, Fragment>? = null
    }

    /**
     * 导航配置选项类
     *
     * @property config 广告配置信息（AdConfig）
     * @property cacheable 是否支持缓存
     * @property preload 是否预加载
     */
    class Options(
        val config: AdConfig,
        val cacheable: Boolean,
        val preload: Boolean
    ) {

        /**
         * 是否已被使用标志
         */
        var consumed: Boolean = false
    }

}
