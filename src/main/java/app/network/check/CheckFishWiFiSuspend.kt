/*
 * Waits 300 ms and then always reports success.
 */
package app.network.check

import kotlinx.coroutines.delay

class CheckFishWiFiSuspend {

    suspend fun check(): Boolean {
        delay(300)
        return true
    }
}
