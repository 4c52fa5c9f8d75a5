/*
 * Runs the given step from a coroutine and returns once its run call returns.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import app.common.core.util.task.step.Step

suspend fun runWifiApAnim(target: Step) {
    target.run()
}
