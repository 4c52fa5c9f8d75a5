/*
 * Writes each animation frame's Float value into the wallet view's balance text, passed through
 * DimenUtils.formatDecimal with 2.
 */
package ui.header

import android.animation.ValueAnimator
import android.widget.TextView
import app.anim.DimenUtils
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/**
 * 余额文字动画更新
 */
class WalletBalanceUpdateListener(private val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Requires a Float-valued animator; any other value type fails this cast.
        val currentBalance = (animation.animatedValue as Float)
        val balanceText: TextView = walletView.binding.balanceText
        balanceText.text = DimenUtils.formatDecimal(currentBalance, 2)
    }
}
