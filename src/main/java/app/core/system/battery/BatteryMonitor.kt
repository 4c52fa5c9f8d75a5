package app.core.system.battery

import app.common.device.battery.BatteryState

/** The battery's charge as the battery pop-up reads it, from the system's battery broadcast. */
object BatteryMonitor {

    val currentStatus: BatteryState.Reading
        get() = BatteryState.Reading(app.lifecycle.device.battery.BatteryState.Scale.value)
}
