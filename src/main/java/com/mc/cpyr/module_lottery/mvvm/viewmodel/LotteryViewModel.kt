package com.mc.cpyr.module_lottery.mvvm.viewmodel

/** The dial's view model, under the name that the dial page takes it by. */
typealias LotteryViewModel = app.module.feature.lottery.mvvm.viewmodel.LotteryViewModel
