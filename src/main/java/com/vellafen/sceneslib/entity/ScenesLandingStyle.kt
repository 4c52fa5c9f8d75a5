package com.vellafen.sceneslib.entity

/** Landing page styles; SceneLandingBase picks its header and content by ordinal (0, 1, 2 and 7). */
enum class ScenesLandingStyle {
    DEFAULT,
    SPEED,
    CLEAN,
    STYLE_3,
    STYLE_4,
    STYLE_5,
    STYLE_6,
    NEWS,
}
