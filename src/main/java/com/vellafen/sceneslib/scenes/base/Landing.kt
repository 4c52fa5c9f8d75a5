package com.vellafen.sceneslib.scenes.base

/** The landing of a scene, as the menu templates name it. */
typealias Landing = app.scenes.landing.SceneLandingBase
