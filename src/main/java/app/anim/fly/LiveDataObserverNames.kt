package app.anim.fly

import android.animation.Animator
import app.animation.state.AnimationState

// An animation state's kind and animator under the names that LiveDataObserver (and, for isUpdate, the gold observers) read them by.

val AnimationState.isUpdate: Boolean
    get() = isUpdate()

internal val AnimationState.isStart: Boolean
    get() = isStart()

internal val AnimationState.isEnd: Boolean
    get() = isEnd()

internal val AnimationState.start: Animator?
    get() = animator
