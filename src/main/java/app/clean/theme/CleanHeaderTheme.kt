package app.clean.theme

import app.clean.R
import app.ui.cleanup.CleanupMenuItemStyleFragment

class CleanHeaderTheme : CleanupMenuItemStyleFragment() {
    override val titleColorRes: Int
        get() = R.color.color_333841
    override val titleTextSizeSp: Float
        get() = 14f

    override val iconSizeDp: Float?
        get() = 37f
    override val subtitleTextColorRes: Int
        get() = R.color.color_999999
    override val subtitleTextSizeSp: Float
        get() = 10f
}
