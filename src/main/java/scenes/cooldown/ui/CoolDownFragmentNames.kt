package scenes.cooldown.ui

import app.config.model.SectionData
import app.content.model.ProgressCallback
import app.content.model.ResultCallback2
import app.scenes.animation.ScenesViewModel
import app.scenes.common.include.ContentIncludeBinding
import app.ui.binding3.LottieTextBinding
import app.ui.binding3.TwoTextBinding
import app.util.TextSpanUtil
import com.airbnb.lottie.LottieAnimationView

/** The names under which CoolDownFragment reads its binding and drives the scenes' view model. */
internal val CoolDownViewModel.progress get() = progressEvent
internal val LottieTextBinding.descText get() = desTv
internal val TwoTextBinding.tipText get() = firstText
internal val ContentIncludeBinding.headerView get() = root
internal fun TextSpanUtil.build(html: String, keywords: Array<String?>, color: Int) = highlightKeywords(html, keywords, color)

internal val ScenesViewModel.loading get() = adLoaded
internal val ScenesViewModel.sceneInfo get() = sceneInfo()
internal fun ScenesViewModel.bindStart(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playAnimationWithStyle(view, callback)
internal fun ScenesViewModel.bindStop(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playBackupAnimation(view, callback)
internal fun ScenesViewModel.bindFinish(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playAnimation(view, callback)
internal fun ScenesViewModel.bindStopEnd(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = attachEndListener(view, callback)
internal fun ScenesViewModel.observeProgress(section: SectionData?, callback: ProgressCallback<Int, Int, Boolean>) = runTask(section, callback)

/** The tip layout and its second text under the names that LoadingVisibilityObserver reads. */
internal val LottieTextBinding.dismissing get() = tipLayout
internal val TwoTextBinding.dismissing get() = secondText

/** A task under the argument name that CoolDownViewModel gives its name by. */
internal fun SuspendTask(id: String, block: suspend () -> Boolean) = app.config.model.SuspendTask(id, block)
