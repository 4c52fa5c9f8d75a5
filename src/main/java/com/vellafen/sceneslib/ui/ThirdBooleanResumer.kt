package com.vellafen.sceneslib.ui

import app.base.helper.StepRunner


import app.content.model.ResultCallback2

class ThirdBooleanResumer(private val continuation: StepRunner.StepContinuation) :
    ResultCallback2<Boolean> {
    override fun accept(value: Boolean) {
        continuation.resume(value)
    }

}
