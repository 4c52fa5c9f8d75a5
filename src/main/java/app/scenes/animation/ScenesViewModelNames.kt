package app.scenes.animation

import app.config.model.SceneRecord
import app.content.model.ProgressCallback
import app.scenes.landing.SceneLandingBase

/** The names under which ScenesViewModel reads its landing scene and reports progress. */

internal operator fun <A, B, C> ProgressCallback<A, B, C>.invoke(max: A, progress: B, value: C) = onProgress(max, progress, value)

internal fun SceneLandingBase.getSection() = getExtraInfo()
internal fun SceneLandingBase.getEndpoints() = defaultEndpoints()
internal fun SceneLandingBase.getSceneInfo() = getCache()
internal val SceneRecord.onStart get() = items

// The scene page and its view model under the names that the ad-loading observer and result consumer use.
internal val scenes.detail.ui.SceneDetailActivity.activity get() = this
internal fun scenes.detail.ui.SceneDetailActivity.getViewModel() = scenesViewModel
internal val ScenesViewModel.adLoading get() = adLoaded
