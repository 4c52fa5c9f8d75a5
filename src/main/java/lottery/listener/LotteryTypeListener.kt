/*
 * Callback pair reporting a LotteryType being selected and, separately, being changed.
 */
package lottery.listener

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

interface LotteryTypeListener {
  fun onTypeSelected(type: LotteryType)

  fun onTypeChanged(type: LotteryType)
}
