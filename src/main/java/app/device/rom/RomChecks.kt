package app.device.rom

/** The maker-ROM checks of app.device.rom.check.RomChecks, under the names that the launcher calls. */
object RomChecks {
    fun isTargetRom(): Boolean = app.device.rom.check.RomChecks.isMatchingRom()

    // The major version of the maker's ROM. The makers are not named in this build, so none is known.
    fun romVersion(): Int = 0
}
