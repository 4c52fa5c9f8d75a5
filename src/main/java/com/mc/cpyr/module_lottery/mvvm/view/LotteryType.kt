package com.mc.cpyr.module_lottery.mvvm.view

/** The dial's prize kinds, in the order of their sectors, each with its draw weight. */
enum class LotteryType(val weight: Int) {
    GOLD(60),
    RED_PACKET(15),
    GIFT_BAG(25)
}
