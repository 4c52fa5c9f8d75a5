package app.common.device.rom

object RomChecks {
    /** Whether the phone runs a maker's own Android, which limits foreground services. The makers are not named
     *  in this build, so no phone counts as one. */
    fun isCustomRom(): Boolean = false
}
