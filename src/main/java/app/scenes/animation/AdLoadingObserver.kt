/*
 * Watches a Boolean ad-loading value and, once it turns true, runs the ad and finishes a suspended
 * call. It removes the observer held in the owner's dragView from adLoading, waits one second on
 * the owner's lifecycle scope, and then dismisses the reward dialog. After the dismissal it shows
 * the ad, and when the ad reports back it clears adLoading. If AdLoadingResultConsumer stored a
 * result while the ad was loading, it resumes the continuation with that stored value. A value
 * that is not a Boolean fails the cast in onChanged.
 */
package app.scenes.animation

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.content.model.ResultCallback2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scenes.detail.ui.SceneDetailActivity as JamN
import AppRegistry.AdRewardDialogFragment

/**
 * 广告加载状态观察者
 * 状态为true时移除已注册的观察者，延迟后展示广告并在回调中恢复协程
 *
 */
class AdLoadingObserver<T>(
    private val owner: JamN,
    private val continuation: Continuation<Any?>
) : Observer<T> {
    /**
     * 处理广告加载状态变化
     *
     * @param value 广告加载状态值，类型为Boolean
     */
    override fun onChanged(value: T) {
        // 状态为true时处理
        if (value as Boolean) {

            // Nothing is removed when dragView is null, so that observer keeps getting adLoading
            // changes.
            owner.dragView?.let { safeDragView ->
                owner.scenesViewModel.adLoading.removeObserver(
                    safeDragView
                )
            }

            // 延迟1秒后执行后续逻辑
            owner.lifecycleScope.launch {

                // The coroutine runs on the owner's lifecycle scope, so it is cancelled with the
                // owner and the dialog is then never dismissed.
                delay(1000)
                (owner.adRewardDialogLazy.value as AdRewardDialogFragment).dismiss(object :
                    Runnable {
                    override fun run() {
                        // showAd only starts once the dialog has finished dismissing, because it
                        // runs inside the dismiss Runnable.
                        owner.scenesViewModel.showAd(
                            owner, object : ResultCallback2<Boolean> {
                                override fun accept(t: Boolean) {
                                    // Clearing adLoading makes any later AdLoadingResultConsumer
                                    // call resume directly instead of storing its result.
                                    owner.scenesViewModel.adLoading.setValue(
                                        false
                                    )
                                    // Without a stored result the continuation is not resumed
                                    // here; the resume is left to the result consumer.
                                    if (owner.hasPendingResult) {
                                        continuation.resumeWith(
                                            Result.success(
                                                owner.pendingResult
                                            )
                                        )
                                    }
                                }
                            })
                    }
                })
            }

        }

    }
}
