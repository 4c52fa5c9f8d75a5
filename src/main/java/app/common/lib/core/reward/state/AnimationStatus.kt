package app.common.lib.core.reward.state

/** The animation state, under the name that the red packet dialog's observers follow it by. */
typealias AnimationStatus = app.animation.state.AnimationState
