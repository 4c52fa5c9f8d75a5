package com.vellafen.sceneslib.manager.scenes.model

import app.scenes.landing.SceneLandingBase

/** The name under which QQSpeedScenes marks the scene as one to suggest again. */
internal var SceneLandingBase.isSuggest: Boolean
    get() = dismissed
    set(value) { dismissed = value }
