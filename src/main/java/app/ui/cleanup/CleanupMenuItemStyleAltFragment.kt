/*
 * Variant of the styled item with no description view, a darker title colour and a 40 by 40 dp
 * icon.
 */
package app.ui.cleanup

import android.widget.TextView
import app.template.home.ColorIds

open class CleanupMenuItemStyleAltFragment : CleanupMenuItemStyleFragment() {

    override fun getDescView(): TextView? = null

    override fun getTitleColor() = ColorIds.color_333333

    override fun getIconSize(): Float? {
        return 40f
    }

    override fun getIndent() = 9f
}
