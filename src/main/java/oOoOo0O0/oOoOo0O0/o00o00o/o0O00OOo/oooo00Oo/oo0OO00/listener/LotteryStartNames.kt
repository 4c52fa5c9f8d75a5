package oOoOo0O0.oOoOo0O0.o00o00o.o0O00OOo.oooo00Oo.oo0OO00.listener

import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

// The draws left under the name that LotteryStartAction reads.
internal val LotteryView.drawPosition get() = lotteryNum
