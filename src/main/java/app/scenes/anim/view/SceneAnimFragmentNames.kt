/*
 * Extension aliases that let SceneAnimFragment use its own names for binding views and for
 * ScenesViewModel calls. Each one only forwards to the member it names and adds no state or
 * checks.
 */
package app.scenes.anim.view

import app.config.model.SectionData
import app.content.model.ProgressCallback
import app.content.model.ResultCallback2
import app.scenes.animation.ScenesViewModel
import app.scenes.common.include.ContentIncludeBinding
import app.scenes.landing.SceneLandingBase
import app.ui.binding3.LottieIncludeBinding
import app.ui.binding3.TwoTextBinding
import app.util.TextSpanUtil
import com.airbnb.lottie.LottieAnimationView

/** The names under which SceneAnimFragment reads its binding and drives the scenes' view model. */
internal val LottieIncludeBinding.descText get() = descTv
internal val TwoTextBinding.tipText get() = firstText
internal val TwoTextBinding.tipView get() = secondText
internal val ContentIncludeBinding.headerRoot get() = root

/**
 * The spread copies the keywords into a new Array<String?>. Kotlin arrays are invariant, so an
 * Array<String> would not pass where that type is wanted.
 */
internal fun TextSpanUtil.buildSpannable(html: String, keywords: Array<String>, color: Int) =
    highlightKeywords(html, arrayOf<String?>(*keywords), color)

internal val ScenesViewModel.loading get() = adLoaded
internal val ScenesViewModel.state get() = currentCache()
internal val SceneLandingBase.currentScene get() = getExtraInfo()
internal val ScenesViewModel.sceneRecord get() = sceneInfo()
/**
 * The four Lottie names map to differently named calls: prepareStart to playAnimationWithStyle,
 * prepareStop to playBackupAnimation, prepareFinish to playAnimation and playStop to
 * attachEndListener. Each hands on the view and callback unchanged.
 */
internal fun ScenesViewModel.prepareStart(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playAnimationWithStyle(view, callback)
internal fun ScenesViewModel.prepareStop(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playBackupAnimation(view, callback)
internal fun ScenesViewModel.prepareFinish(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playAnimation(view, callback)
internal fun ScenesViewModel.playStop(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = attachEndListener(view, callback)
internal fun ScenesViewModel.observeProgress(section: SectionData?, callback: ProgressCallback<Int, Int, Boolean>) = runTask(section, callback)
