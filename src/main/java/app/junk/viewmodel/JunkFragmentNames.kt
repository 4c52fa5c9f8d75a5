/*
 * Each extension forwards to a single member. The binding properties pick views out of the Lottie
 * detail layout and its callback part. The view model functions pass the Lottie view and a
 * callback unchanged to the scenes' animation and task calls.
 */
package app.junk.viewmodel

import app.content.model.ProgressCallback
import app.content.model.ResultCallback2
import app.scenes.animation.ScenesViewModel
import app.config.model.SectionData
import app.scenes.common.include.ContentIncludeBinding
import app.ui.binding3.AdCompletionCallback
import app.ui.binding3.LottieDetailBaseBinding
import com.airbnb.lottie.LottieAnimationView

/** The names under which JunkFragment reads its binding and drives the scenes' view model. */
internal typealias JunkStatusObserver = LoadingObserver<Boolean>

internal val LottieDetailBaseBinding.timeView get() = textView
internal val LottieDetailBaseBinding.sizeView get() = labelView
internal val LottieDetailBaseBinding.progressView get() = valueView
internal val LottieDetailBaseBinding.lottieView get() = laximg
/**
 * titleLayout and dismissing both read the binding's callback, so they name the same object.
 */
internal val LottieDetailBaseBinding.titleLayout get() = callback
internal val LottieDetailBaseBinding.toolbarLayout get() = content
/**
 * The title is the callback's first text; dismissing below reads its second.
 */
internal val AdCompletionCallback.titleText get() = firstText
internal val ContentIncludeBinding.statusBar get() = root

/**
 * The status that JunkFragment observes is the view model's adLoaded.
 */
internal val ScenesViewModel.statusData get() = adLoaded
internal val ScenesViewModel.sceneInfo get() = sceneInfo()
/**
 * These four take the same view and callback. Start, stop and finish each play an animation, while
 * bindFinishOnProgress only attaches an end listener.
 */
internal fun ScenesViewModel.bindStart(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playAnimationWithStyle(view, callback)
internal fun ScenesViewModel.bindStop(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playBackupAnimation(view, callback)
internal fun ScenesViewModel.bindFinish(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playAnimation(view, callback)
internal fun ScenesViewModel.bindFinishOnProgress(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = attachEndListener(view, callback)
/**
 * A null section is passed to runTask as it is, and the callback receives the task's progress and
 * its result.
 */
internal fun ScenesViewModel.bindProgress(section: SectionData?, callback: ProgressCallback<Int, Int, Boolean>) = runTask(section, callback)

// The page's loading tip under the names that LoadingObserver reads it by.
internal val LottieDetailBaseBinding.dismissing get() = callback
internal val AdCompletionCallback.dismissing get() = secondText
