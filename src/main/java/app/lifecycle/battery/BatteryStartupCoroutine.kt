/*
 * Passes BatteryState's current snapshot to its dispatcher and suspends for as long as that
 * dispatch call does.
 */
package app.lifecycle.battery

suspend fun startBatteryCoroutine() {
    BatteryState.dispatcher.dispatch(BatteryState.snapshot)
}
