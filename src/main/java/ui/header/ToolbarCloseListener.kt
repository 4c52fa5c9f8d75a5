/*
 * Forwards each click to the toolbar listener's onLeftClick; with no listener set, nothing
 * happens.
 */
package ui.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class ToolbarCloseListener(private val toolbar: CommonHeaderToolbar): View.OnClickListener {

    override fun onClick(v: View?) {
        toolbar.listener?.onLeftClick()
    }
}
