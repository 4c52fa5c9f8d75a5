/*
 * Extension properties and functions give binding members and view-model methods the names that
 * the security-check page, its visibility observer and its view model call. Each one only forwards
 * to the member it names. The last two functions wrap network checks as coroutine blocks that
 * build a check and return its result.
 */
package scenes.securitycheck.ui

import app.config.model.SectionData
import app.network.check.CheckEncryptSuspend
import app.network.check.SecurityCheckSuspendTwo
import app.network.data.NetworkData
import app.network.data.WifiInfo2
import scenes.data.SecurityCheckRepository
import app.content.model.ProgressCallback
import app.content.model.ResultCallback2
import app.scenes.animation.ScenesViewModel
import app.scenes.common.include.ContentIncludeBinding
import app.ui.binding3.AdCompletionCallback
import app.ui.binding3.LottieTextBaseBinding
import app.util.TextSpanUtil
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope

/** The names under which SecurityCheckFragment reads its binding and drives its models. */
internal val LottieTextBaseBinding.laDrawPosition get() = laximg
internal val LottieTextBaseBinding.laCommentListener get() = labelView
internal val LottieTextBaseBinding.laItemPosition get() = textView
internal val LottieTextBaseBinding.laTipItem get() = callback
internal val LottieTextBaseBinding.laDrawItem get() = content
internal val AdCompletionCallback.tipText get() = firstText
internal val ContentIncludeBinding.dismissing get() = root
internal val ContentIncludeBinding.drawItem get() = toolbar

internal val SecurityCheckViewModel.checkCount get() = failedCount
internal fun SecurityCheckViewModel.getScenesData() = getTaskData()

/**
 * Despite its name, visibility reads the view model's ad-loaded state, the same member that the
 * loading property in the cool-down names reads.
 */
internal val ScenesViewModel.visibility get() = adLoaded
internal val ScenesViewModel.sceneInfo get() = sceneInfo()
/**
 * start, bind and stop forward to the styled, backup and plain animation plays, and each one
 * reports through the callback it is given.
 */
internal fun ScenesViewModel.startAnimation(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playAnimationWithStyle(view, callback)
internal fun ScenesViewModel.bindAnimation(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playBackupAnimation(view, callback)
internal fun ScenesViewModel.stopAnimation(view: LottieAnimationView, callback: ResultCallback2<Boolean>) = playAnimation(view, callback)
internal fun ScenesViewModel.observeTaskData(section: SectionData?, callback: ProgressCallback<Int, Int, Boolean>) = runTask(section, callback)
internal fun TextSpanUtil.highlightKeywords(text: String, keywords: Array<String?>, keywordColor: Int) = highlightKeywords(text, keywords, keywordColor)

/** The page's binding and its tip text, under the names that VisibilityObserver reads. */
internal fun SecurityCheckFragment.Companion.requireBinding(fragment: SecurityCheckFragment) = fragment.mBinding as LottieTextBaseBinding
/**
 * This dismissing reads callback, the same member that laTipItem reads, so both names give the
 * same object.
 */
internal val LottieTextBaseBinding.dismissing get() = callback
internal val AdCompletionCallback.dismissing get() = secondText

/** The repository's check under the name that SecurityCheckViewModel calls. */
internal suspend fun SecurityCheckRepository.selectWifiEncryptNetwork(info: WifiInfo2?) = checkNetworkSecurity(info)
/**
 * The companion gets an instance property backed by getInstance, so callers can write
 * NetworkData.instance.
 */
internal val NetworkData.Companion.instance get() = getInstance()

/** The two checks as the coroutine blocks that SecurityCheckViewModel hands to withContext; the completion is not used. */
internal fun CheckEncryptSuspend(info: WifiInfo2?, completion: Any?): suspend CoroutineScope.() -> Boolean =
    { CheckEncryptSuspend(info).check() }
/**
 * A new SecurityCheckSuspendTwo is built each time the block runs, so no check state carries
 * between runs. Nothing runs until the block is invoked.
 */
internal fun SecurityCheckSuspendTwo(completion: Any?): suspend CoroutineScope.() -> Boolean = { SecurityCheckSuspendTwo().check() }
