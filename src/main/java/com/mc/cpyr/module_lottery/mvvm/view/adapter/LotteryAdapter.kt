package com.mc.cpyr.module_lottery.mvvm.view.adapter

/** The award list adapter, under the name that the dial page shows its awards by. */
typealias LotteryAdapter = module.lottery.listener.adapter.LotteryAwardAdapter
