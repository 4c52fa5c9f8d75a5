/*
 * Passes the level from each action-receiver battery state straight into the watcher's battery
 * level, replacing the previous value.
 */
package app.lockscreen.kl

import app.state.receiver.ActionReceiver
import com.tz.gg.zz.lock.BatteryStatusWatcher

internal class BatteryStatusHandler(
    private val watcher: BatteryStatusWatcher
) : (ActionReceiver.ReceiverState) -> Unit {

    override fun invoke(state: ActionReceiver.ReceiverState) {
        watcher.batteryLevel.update(state.level)
    }
}
