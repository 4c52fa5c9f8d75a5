package com.mc.cpyr.lib_common.utils.anim

/** The linear animation controller, under the name that the dial page picks it by. */
typealias LinearAnimator = app.animation.state.AnimationController
