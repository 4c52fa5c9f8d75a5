package com.mc.cpyr.module_lottery.mvvm.view.listener

import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

// The draws left under the name that LotteryStartAction reads.
internal val LotteryView.drawPosition get() = lotteryNum
