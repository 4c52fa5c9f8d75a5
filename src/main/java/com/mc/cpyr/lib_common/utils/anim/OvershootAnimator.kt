package com.mc.cpyr.lib_common.utils.anim

/** The fourth view animator (AnimType's ordinal 3), under the name that the dial page picks it by. */
typealias OvershootAnimator = app.animation.state.SelfRemovingAccelerateAnimator
