/*
 * Adapts a Boolean continuation to ResultCallback2, resuming the suspended coroutine with whatever
 * value accept receives.
 */
package com.vellafen.sceneslib.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import app.content.model.ResultCallback2

class FirstBooleanResumer(private val continuation: Continuation<Boolean>) :
    ResultCallback2<Boolean> {
    override fun accept(value: Boolean) {
        continuation.resume(value)
    }

}
