/*
 * Runs when a spin is requested on a LotteryView. With no network it shows an error toast, and
 * with no draws left it shows a warning toast. Otherwise it picks a weighted entry, maps it to a
 * LotteryType by weight and starts the wheel animation. The view's animProgress carries the
 * wheel's resting angle between spins, so each animation starts where the previous one stopped.
 */
package com.mc.cpyr.module_lottery.mvvm.view.listener

import android.view.View
import android.widget.Toast
import app.core.common.framework.component.registry.AppComponentHolder
import app.module.feature.base.network.NetworkState
import app.module.feature.lottery.R
import app.text.codec.decode.impl.TextDecoder
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import es.dmoral.toasty.Toasty

class LotteryStartAction(val lotteryView: LotteryView) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if (NetworkState.isAvailable) {
            // A lotteryNum of zero or below counts as no draws left.
            if (lotteryView.lotteryNum > 0) {
                if (lotteryView.binding.indicatorView.visibility != View.VISIBLE) {
                    lotteryView.binding.indicatorView.visibility = View.GONE
                }
                val entry = lotteryView.weightedPicker.pickEntry()
                // If no type has a weight equal to the picked entry's weight, GOLD is used. If
                // several types match, the first in declaration order wins.
                val type = LotteryType.values().find { levelType -> levelType.weight == entry.weight }
                    ?: LotteryType.GOLD
                // Spin to the sector of the picked type and keep its resting angle
                when (type.ordinal) {
                    // Each target angle is four full turns plus the resting angle stored
                    // afterwards: 1710 = 4×360+270, 1755 = 4×360+315 and 1620 = 4×360+180. Any
                    // other ordinal starts no animation and leaves animProgress unchanged.
                    0 -> {
                        lotteryView.animateLottery(
                            type,
                            lotteryView.animProgress,
                            1710f
                        )
                        lotteryView.animProgress = 270f
                    }
                    1 -> {
                        lotteryView.animateLottery(
                            type,
                            lotteryView.animProgress,
                            1755f
                        )
                        lotteryView.animProgress = 315f
                    }
                    2 -> {
                        lotteryView.animateLottery(
                            type,
                            lotteryView.animProgress,
                            1620f
                        )
                        lotteryView.animProgress = 180f
                    }
                }
            } else {
                val message = TextDecoder.decode(byteArrayOf(), 35)
                val application = AppComponentHolder.baseAppComponent.application()
                Toasty.warning(application, message, Toast.LENGTH_SHORT, true).show()
            }
        } else {
            val context = AppComponentHolder.baseAppComponent.application()
            Toasty.error(context, context.getString(R.string.network_cnn_err), Toast.LENGTH_SHORT, true).show()
        }
    }

}
