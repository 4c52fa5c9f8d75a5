package app.module.feature.lottery.mvvm.viewmodel

import app.base.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import lottery.bootstrap.LotteryBootstrap
import lottery.data.LotteryConfig

/** The names under which LotteryViewModel makes its bootstrap and keeps its subscriptions. */
internal operator fun LotteryBootstrap.invoke() = this
internal fun BaseViewModel.addDisposable(disposable: Disposable) = postUiEvent(disposable)

/** The config in the form that defaultConfig builds it: each set bit of [mask] takes that parameter's default instead. */
internal fun LotteryConfig(
    visible: Boolean,
    pageSize: Int,
    maxPages: Int,
    timestamp: Long,
    awards: List<LotteryConfig.LotteryAward>,
    mask: Int
): LotteryConfig {
    val defaults = LotteryConfig(awards = awards)
    return LotteryConfig(
        if (mask and 1 == 0) visible else defaults.visible,
        if (mask and 2 == 0) pageSize else defaults.pageSize,
        if (mask and 4 == 0) maxPages else defaults.maxPages,
        if (mask and 8 == 0) timestamp else defaults.timestamp,
        awards
    )
}
