package app.device

/** Whether the phone runs one of the makers' own Androids that app.device.rom.check.RomChecks knows. */
object RomChecks {
    fun isSupportedRom(): Boolean = app.device.rom.check.RomChecks.isMatchingRom()
}
