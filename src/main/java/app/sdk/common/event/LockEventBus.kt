/*
 * Turns the system's battery-changed broadcasts into a LiveData of the charge in percent; its
 * receiver is registered on the application context only while the LiveData has an active
 * observer.
 */
package app.sdk.common.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import app.common.device.battery.BatteryState
import app.storage3.AppContextHolder

/** What the lock screen's pages observe. */
object LockEventBus {

    /** The battery's charge, read from the system's battery broadcasts while a page observes it. */
    val screenEvent: LiveData<BatteryState.Reading> = object : LiveData<BatteryState.Reading>() {
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                // Level 150 of scale 200 gives 75; integer division rounds down, and a scale of
                // zero or less gives 0.
                value = BatteryState.Reading(if (scale > 0) level * 100 / scale else 0)
            }
        }

        override fun onActive() {
            // The broadcast is sticky, so registering delivers the latest charge at once.
            AppContextHolder.getContext().registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }

        override fun onInactive() {
            AppContextHolder.getContext().unregisterReceiver(receiver)
        }
    }
}
