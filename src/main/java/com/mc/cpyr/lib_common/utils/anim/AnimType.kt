package com.mc.cpyr.lib_common.utils.anim

/**
 * The kinds of animation; the animators are picked by declaration order: a rotation (one
 * property, accelerating), a zoom (both scales, decelerating) and a plain value (linear).
 */
enum class AnimType {
    ROTATION,
    ZOOM,
    VALUE
}
