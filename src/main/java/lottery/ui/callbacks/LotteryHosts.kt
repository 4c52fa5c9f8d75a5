package lottery.ui.callbacks

import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

// The dial page, under the names that its observers and callbacks take it by.
typealias LotteryRefreshHolder = LotteryFragment

val LotteryFragment.fragment: LotteryFragment
    get() = this

fun LotteryFragment.getBinding(): GameLotteryFragmentDialBinding = binding
