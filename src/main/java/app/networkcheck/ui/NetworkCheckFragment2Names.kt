/*
 * Gives the network check page's code the names it reads, each mapped onto a member that the
 * bindings, sort adapter, view model or choice actually has. Every entry only forwards to that
 * member and adds no logic of its own, so renaming a member on the other side means changing just
 * the matching line here.
 */
package app.networkcheck.ui

import app.content.model.Choice
import app.content.model.ResultCallback2
import app.content.model.adapter.DocumentSortAdapter
import app.scenes.animation.ScenesViewModel
import app.scenes.common.include.ContentIncludeBinding
import app.ui.binding3.LottieRecyclerBinding
import app.ui.binding3.TwoTextBinding
import com.airbnb.lottie.LottieAnimationView

/** The names under which NetworkCheckFragment2 reads its binding, its models and their results. */
internal typealias VisibilityObserver = NetworkCheckFragment2Kt<Boolean>
internal typealias ScanDeviceListener = AnimationToggleAction

internal val LottieRecyclerBinding.infoText get() = emptyText
internal val TwoTextBinding.contentView get() = firstText
internal val ContentIncludeBinding.backgroundView get() = root
/**
 * Replaces the adapter's items by assigning the whole list, rather than adding to it.
 */
internal fun DocumentSortAdapter.setData(list: List<Any>) { items = list }

internal val NetworkCheckViewModel.connectResult get() = connectInfoState
/**
 * data keeps the choice's type parameter, so callers get a T back without a cast; message reads
 * the label.
 */
internal val <T> Choice<T>.data get() = value
internal val Choice<*>.message get() = label

internal val ScenesViewModel.sceneState get() = adLoaded
/**
 * The start, stop and finish hooks each hand the same view and callback to a different animation
 * call of the view model: the styled one, the backup one and the plain one.
 */
internal fun ScenesViewModel.bindStart(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playAnimationWithStyle(view, callback)
internal fun ScenesViewModel.bindStop(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playBackupAnimation(view, callback)
internal fun ScenesViewModel.bindFinish(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playAnimation(view, callback)
