/*
 * Ignores the position, shows the fragment layout, then plays the win sound, like
 * LotteryRefreshAction.
 */
package lottery.ui.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 动作执行后刷新布局
 */
class LotteryRefreshAction2(
    val fragment: LotteryFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.showLayout()
        fragment.playWinSound()
    }
}
