package com.core.client.app.base.helper

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimeoutCont(val scope: CoroutineScope) {

    // Runs [onTimeout] in the scope when the returned drone is not cancelled within [timeoutMillis].
    fun start(timeoutMillis: Long, onTimeout: () -> Unit): Drone {
        val drone = Drone()
        scope.launch { createJobCoroutine(this@TimeoutCont, timeoutMillis, drone, Runnable(onTimeout)) }
        return drone
    }

    class Drone {
        val cancelled = AtomicBoolean(false)

        // Polls every 50 ms until the flag is set; always reports true
        suspend fun prepare(): Boolean {
            while (!cancelled.get()) {
                // The wait has no cap, so it only ends once the flag is set or the coroutine is
                // cancelled.
                delay(50)
            }
            return true
        }

    }


}
