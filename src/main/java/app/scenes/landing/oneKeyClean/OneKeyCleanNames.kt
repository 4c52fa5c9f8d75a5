package app.scenes.landing.oneKeyClean

import app.scenes.animation.ScenesViewModel
import app.scenes.landing.SceneLandingBase

/** The names under which the one-key-clean landing's pages and click handler reach the scenes' view model. */
internal typealias PresenterView = AdPlaceholder
internal val AdPlaceholder.fragment get() = this
internal fun ScenesViewModel.landing() = currentCache()
internal val SceneLandingBase.shuffledIds: List<Int>? get() = shownIds
internal fun SceneLandingBase.getNameById(typeId: Int) = findSourcePath(typeId)
