package app.common.lib.core.money.format

import app.settings.precision.PrecisionSettings

/** How money amounts are written: as [PrecisionSettings] writes them. */
class AdPlaceholder private constructor() {

    fun format(value: Float): String = PrecisionSettings.getInstance().format(value)

    companion object {
        val instance: AdPlaceholder by lazy { AdPlaceholder() }
    }
}
