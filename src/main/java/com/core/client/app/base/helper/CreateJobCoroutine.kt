package com.core.client.app.base.helper

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

suspend fun createJobCoroutine(
    timeoutCont: TimeoutCont,
    timeoutMillis: Long,
    drone: TimeoutCont.Drone,
    runnable: Runnable
) {

    // Wait for the drone, giving up after the timeout
    val result: String? = withTimeoutOrNull(timeoutMillis) {
        drone.prepare() // Start the drone preparation
        "done" // Return a success message
    }

    // Check result and handle timeout
    if (result == null) {
        // Timeout occurred
        withContext(timeoutCont.scope.coroutineContext) {
            runnable.run()
        }
    }
}
