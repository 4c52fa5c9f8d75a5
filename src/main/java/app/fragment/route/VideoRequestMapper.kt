/*
 * Turns a tab item into a video load result. Each apply passes the item's SDK app id, code and
 * promote id as a StringTriple to KuaiShouVideo.load, along with the wrapped unlock host, and
 * casts the result to K without a check.
 */
package app.fragment.route

import ads.config.model.TabConfig
import app.shell.StringTriple
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

/**
 * 将 [TabConfig.TabItem] 映射为视频请求结果的映射器
 *
 * 将 [TabConfig.TabItem] 中的 SDK 参数连同请求一起交给 [KuaiShouVideo] 处理。
 */
@Suppress("UNCHECKED_CAST")
internal class VideoRequestMapper<T : Any, K : Any>(
    private val request: NavRequest,
    private val video: KuaiShouVideo
) : Function<T, K> {
    override fun apply(t: T): K {
        // An input that is not a TabItem throws ClassCastException here, before the try, so it is
        // not wrapped.
        t as TabConfig.TabItem
        return try {
            video.load(
                request.request,
                StringTriple(t.sdkAppid, t.sdkCode, t.promoteId)
            ) as K
        } catch (ex: Throwable) {
            throw RuntimeException(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 13), ex)
        }
    }
}
