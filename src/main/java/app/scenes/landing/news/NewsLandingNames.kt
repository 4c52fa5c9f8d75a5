package app.scenes.landing.news

import app.scenes.animation.ScenesViewModel
import app.scenes.common.include.ContentIncludeBinding
import app.scenes.landing.SceneLandingBase
import app.ui.binding3.AppBarFrameBinding

/** The names under which NewsLandingFragment reads its title bar and its landing scene. */
internal val AppBarFrameBinding.titleBar get() = viewModel
internal val ContentIncludeBinding.barBackground get() = root
internal val ScenesViewModel.sceneLanding get() = currentCache()
internal val ScenesViewModel.sceneInfo get() = sceneInfo()
internal fun SceneLandingBase.getNameById(typeId: Int) = findSourcePath(typeId)
