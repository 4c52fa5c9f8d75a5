package app.common.device.rom

import android.os.Build

object RomChecks {
    private val customRomMakers = setOf("xiaomi", "huawei", "honor", "oppo", "vivo", "meizu", "oneplus", "realme")

    /** Whether the phone runs a maker's own Android, which limits foreground services. */
    fun isCustomRom(): Boolean = Build.MANUFACTURER.lowercase() in customRomMakers
}
