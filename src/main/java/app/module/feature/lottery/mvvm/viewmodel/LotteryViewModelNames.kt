package app.module.feature.lottery.mvvm.viewmodel

import app.base.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import lottery.bootstrap.LotteryBootstrap

/** The names under which LotteryViewModel makes its bootstrap and keeps its subscriptions. */
internal operator fun LotteryBootstrap.invoke() = this
internal fun BaseViewModel.addDisposable(disposable: Disposable) = postUiEvent(disposable)
