package app.device.rom.check

import android.os.Build

/** Which maker's ROM the phone runs, for the code that treats some ROMs apart (settings pages, gallery path, finishing). */
object RomChecks {
    // The makers behind each ROM are not named in this build, so no phone matches one of them.
    fun isFirstRom(): Boolean = false

    fun isSecondRom(): Boolean = false

    fun isThirdRom(): Boolean = false

    fun isFourthRom(): Boolean = false

    /** One of the ROMs above, which keep a finished task's activity alive a moment longer. */
    fun isMatchingRom(): Boolean = isFirstRom() || isSecondRom() || isThirdRom() || isFourthRom()

    fun needsFinishDelay(): Boolean = isMatchingRom()

    /** From Android 10 a picture is saved by MediaStore under Pictures/. */
    fun usesPicturesDirectory(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
