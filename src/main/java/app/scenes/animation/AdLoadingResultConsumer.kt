/*
 * Receives a nullable Boolean ad result and either finishes or postpones a suspended call,
 * depending on whether the ad is still loading. While ScenesViewModel.adLoading is true, the
 * result goes into the activity's hasPendingResult and pendingResult. AdLoadingObserver later
 * resumes the call with it. Otherwise the continuation is resumed right away with the result.
 */
package app.scenes.animation

import app.codec.StringDecoder
import app.content.model.ResultCallback2
import app.netmonitor.util.LogHelper
import app.util.text.TextDecoder
import kotlin.coroutines.Continuation
import scenes.detail.ui.SceneDetailActivity

/**
 * 广告结果回调
 * 广告仍在加载时暂存结果，否则直接恢复协程
 *
 */
class AdLoadingResultConsumer<T>(
    private val owner: SceneDetailActivity,
    private val continuation: Continuation<Any?>
) : ResultCallback2<T> {

    /**
     * 处理广告结果
     * @param value 广告结果值
     */
    override fun accept(value: T) {
        val success = value as Boolean?
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 166),
            TextDecoder.decode(byteArrayOf(), 203) + success
        )

        val activity = owner.activity
        val cont = continuation // 绑定外部协程实例
        // A null result throws NullPointerException here, after it has been logged.
        val flag: Boolean = success!!

        // A null adLoading value counts as not loading, so the continuation resumes at once.
        val loading = (activity.getViewModel() as ScenesViewModel).adLoading.value
            // 如果广告正在加载
            if (loading != null && loading) {
                if (loading) {
                    // Set before pendingResult, but both are only read after the ad callback
                    // fires.
                    activity.hasPendingResult = true
                    activity.pendingResult = flag
                }
            } else {
                cont.resumeWith(Result.success(flag)) // 直接返回广告结果
            }

    }
}
