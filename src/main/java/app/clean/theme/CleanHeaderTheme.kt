/*
 * Styles cleanup menu items by overriding the base fragment's hooks for title and subtitle colour
 * and text size, and for icon size.
 */
package app.clean.theme

import app.clean.R
import app.ui.cleanup.CleanupMenuItemStyleFragment

class CleanHeaderTheme : CleanupMenuItemStyleFragment() {
    override fun getTitleColor(): Int = R.color.color_333841
    override fun getTitleTextSize(): Float = 14f

    override fun getIconSize(): Float? = 37f
    override fun getSubtitleColor(): Int = R.color.color_999999
    override fun getSubtitleTextSize(): Float = 10f
}
