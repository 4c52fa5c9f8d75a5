/*
 * Through LotteryRefreshHolder's fragment, shows the layout and plays the win sound, ignoring
 * position.
 */
package lottery.ui.callbacks

/**
 * 刷新回调：刷新布局并播放音效
 */
class LotteryRefreshCallback(
    val outer: LotteryRefreshHolder
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        outer.fragment.showLayout()
        outer.fragment.playWinSound()
    }
}
