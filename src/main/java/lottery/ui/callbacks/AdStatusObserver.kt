/*
 * Observes animation state and counts lottery rounds on the fragment: a start state logs and
 * increments lotteryCount, and an end state either shows an ad or dispatches the win action. Ad
 * status then flows through AdStatusForwarder into AdStatusHandler, which may dispatch the same
 * win action.
 */
package lottery.ui.callbacks

import androidx.lifecycle.Observer
import app.animation.consumer.AdLoader
import app.animation.state.AnimationState
import app.main.ui.common.reward.action.AdPlaceholder

/**
 * 广告状态观察者
 * 用途：根据动画状态触发广告逻辑
 */
class AdStatusObserver<T>(
    val source: FileActionHost
) : Observer<Any?> {

    override fun onChanged(state: Any?) {
        val value = state as AnimationState
        if (value.isStart) {
            source.fragment.getLogger().log(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 173))
            source.fragment.lotteryCount++
        } else if (value.isEnd) {
            source.fragment.getLogger().log(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 92))
            // 计数满 5 次时重置计数并展示广告
            if (source.fragment.lotteryCount == 5) {
                source.fragment.lotteryCount = 0
                val code = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 192)
                val parentFragmentManager = source.fragment.childFragmentManager
                val calls = AdStatusForwarder(AdStatusHandler(this))
                AdLoader.showAd(code, parentFragmentManager, calls)
            } else {
                source.fragment.loadingLayout?.let {
                    source.fragment.dispatchAction(
                        it.type,
                        AdPlaceholder.getInstance().getWinAction()
                    )
                }
            }
        }
    }
}
