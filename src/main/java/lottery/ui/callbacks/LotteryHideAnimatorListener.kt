/*
 * Acts only when the fly animation ends: it hides the dismissing view and, in auto-lottery mode,
 * performs a click on the draw item's commentListener view.
 */
package lottery.ui.callbacks

import android.animation.Animator
import android.view.View
import app.anim.fly.FlyAnimUtil
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 动画隐藏监听器
 * 用途：动画结束后隐藏图标，并在满足条件时触发按钮点击
 */
class LotteryHideAnimatorListener(
    val fragment: LotteryFragment
) : FlyAnimUtil.AnimListener {

    override fun onStart(animator: Animator?) {}

    override fun update(value: Float) {}

    override fun onEnd(animator: Animator?) {
        fragment.getBinding().dismissing.visibility = View.INVISIBLE
        if (fragment.isAutoLottery()) {
            fragment.getBinding().drawItem.commentListener.performClick()
        }
    }
}
