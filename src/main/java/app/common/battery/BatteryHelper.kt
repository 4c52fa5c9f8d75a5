package app.common.battery

import app.lifecycle.device.battery.BatteryState

/** The battery's charge as the battery scene page shows it, read from the system's battery broadcast. */
object BatteryHelper {

    val level: Level
        get() = Level(BatteryState.Scale.value)

    /** One reading of the charge, in percent. */
    class Level(val percent: Int)
}
