package app.lifecycle.device.battery

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.storage3.AppContextHolder

/** The battery as the system reports it: its latest status broadcast and its charge in percent. */
object BatteryState {

    /** The sticky battery-changed broadcast; null when the system has not sent one. */
    val dragView: Intent?
        get() = AppContextHolder.getContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    object Scale {
        /** Charge in percent, 0 to 100. */
        val value: Int
            get() {
                val status = dragView ?: return 0
                val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                return if (scale > 0) level * 100 / scale else 0
            }
    }
}
