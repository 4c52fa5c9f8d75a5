/*
 * Moves the money label so it follows the head of a two-stage progress bar while a ValueAnimator
 * runs. Each update stores the animated Int in mProgress, converts it to a pixel offset along
 * firstProgressBar and then secondProgressBar, and sets that offset as the label's start margin.
 */
package app.widget3

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimListener(val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Int
        layout.mProgress.set(progress)

        // Adding the bar's x position in the window turns the bar-relative offset into a window
        // coordinate before the label is centred on it.
        val location = IntArray(2)
        layout.binding.firstProgressBar.getLocationInWindow(location)

        // 根据进度所在阶段计算当前位置，进度 30 为两个阶段的分界
        val xOffset = if (progress <= 30) {
            // 在第一阶段，基于第一阶段长度计算位置
            (layout.binding.firstProgressBar.width.toFloat() / layout.binding.firstProgressBar.max * progress).toInt()
        } else {
            // 在第二阶段，基于第二阶段长度计算位置
            layout.binding.firstProgressBar.width + (layout.binding.secondProgressBar.width.toFloat() / layout.binding.secondProgressBar.max * (progress - 30)).toInt()
        }

        // 计算文本的起始位置，使其居中于滑块头部
        val moneyTextStart = xOffset + location[0] - layout.binding.moneyText.width / 2
        val moneyTextLayoutParams = layout.binding.moneyText.layoutParams
        // The margin is only applied when the label uses ConstraintLayout params. Reassigning
        // layoutParams makes the change take effect.
        if (moneyTextLayoutParams is ConstraintLayout.LayoutParams) {
            moneyTextLayoutParams.marginStart = moneyTextStart
            layout.binding.moneyText.layoutParams = moneyTextLayoutParams
        }

    }

}
