/*
 * Adds extension members so that callers can use other names for members of the lottery view
 * model, config, award, count view, weighted picker, animator, toast helper and network checker.
 * Each one reads, writes or calls exactly one existing member and adds no state, so a property
 * with a setter writes through to the same field and a change shows under both names.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import app.animation.state.LifecycleAnimator
import app.award.success.dialog.BaseBindingDialogFragment
import app.award.success.dialog.NetworkChecker
import app.debug.WeightedPicker
import app.module.feature.lottery.mvvm.viewmodel.LotteryViewModel
import app.ui.common.view.ToastUtils
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView
import io.reactivex.rxjava3.disposables.Disposable
import lottery.data.LotteryConfig

// The dial page's classes under the names that LotteryFragment calls them by; each hands on to the member that stands.
internal val LotteryViewModel.logger get() = logger()
internal val LotteryViewModel.lotteryConfig get() = configLiveData
internal val LotteryViewModel.residueCount get() = delayLiveData
internal val LotteryViewModel.awardList get() = awardListLiveData
internal val LotteryViewModel.lotteryResult get() = entryLiveData
internal val LotteryViewModel.toastEvent get() = events
internal fun LotteryViewModel.addDisposable(disposable: Disposable) = postUiEvent(disposable)
internal fun LotteryViewModel.updateConfig() = loadConfig()

/**
 * autoNum and maxPages are one field, as are autoLottery and visible; setting either name changes
 * the other.
 */
internal var LotteryConfig.autoNum: Int
    get() = maxPages
    set(value) { maxPages = value }
internal var LotteryConfig.autoLottery: Boolean
    get() = visible
    set(value) { visible = value }
/**
 * total has no setter; it only reads pageSize.
 */
internal val LotteryConfig.total get() = pageSize
internal var LotteryConfig.LotteryAward.progress: Int
    get() = remaining
    set(value) { remaining = value }
internal var LotteryConfig.LotteryAward.reached: Boolean
    get() = available
    set(value) { available = value }

internal fun ResidueDegreeView.setAutoNum(num: Int) { autoNum = num }
internal fun ResidueDegreeView.setAutoLottery(auto: Boolean) { autoLottery = auto }

internal fun <T> WeightedPicker<T>.add(entry: WeightedPicker.Entry<T>, weight: Int) = addEntry(entry, weight)
internal fun <T> WeightedPicker<T>.next() = pickEntry()

internal fun LifecycleAnimator.start(view: View, duration: Long, vararg values: Float) = animate(view, duration, *values)

/**
 * The context argument is dropped; only the message reaches show.
 */
internal fun ToastUtils.show(context: Context, message: CharSequence?) = show(message)

internal fun NetworkChecker.showDialog(
    dialog: BaseBindingDialogFragment,
    fragmentManager: FragmentManager,
    tag: String,
    callback: (Int) -> Unit
) = checkNetworkAndRun(dialog, fragmentManager, tag, callback)
/**
 * Item wraps a value in a picker Entry, which add then registers with its weight.
 */
internal fun <T> WeightedPicker.Companion.Item(value: T) = WeightedPicker.Entry(value)
