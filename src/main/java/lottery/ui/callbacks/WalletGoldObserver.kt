/*
 * Observes animation state and, only for update states, pushes the state's name parsed as a float
 * into the wallet view's user gold; a null or unparsable name sets 0.
 */
package lottery.ui.callbacks

import androidx.lifecycle.Observer
import app.animation.state.AnimationState
import lib.common.text.number.parseFloatOrNull
import app.anim.fly.isUpdate
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 用户金币钱包更新观察者
 * 用途：将金币数值更新到钱包视图
 */
class WalletGoldObserver<T>(
    val source: LotteryFragment
) : Observer<Any?> {

    override fun onChanged(state: Any?) {
        val value = state as AnimationState
        if (value.isUpdate) {
            source.fragment.getBinding().commentListener.setUserGold(value.name?.parseFloatOrNull() ?: 0.0f)
        }
    }
}
