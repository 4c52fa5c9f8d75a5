package com.app.main.ui.scenes.task

import app.scenes.animation.ScenesViewModel
import app.ui.binding3.TextScaleBinding

// The scene model's section event and the binding's texts, under the names that SceneTaskFragment reads.
internal val ScenesViewModel.dragView get() = sectionEvents
internal val TextScaleBinding.titleText get() = titleTv
internal val TextScaleBinding.subtitleText get() = desTv
