package app.common.device.battery

/** The battery as the lock screen shows it. */
object BatteryState {

    /** One reading of the charge, in percent. */
    class Reading(val level: Int)
}
