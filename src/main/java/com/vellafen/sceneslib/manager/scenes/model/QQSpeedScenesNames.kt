package com.vellafen.sceneslib.manager.scenes.model

import app.scenes.landing.SceneLandingBase

/** The name under which QQSpeedScenes marks the scene as dismissed (QQ is not installed, or too little to free). */
internal var SceneLandingBase.isSuggest: Boolean
    get() = dismissed
    set(value) { dismissed = value }
