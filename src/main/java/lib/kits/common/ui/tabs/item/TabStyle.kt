package lib.kits.common.ui.tabs.item

import android.graphics.Color

// How the tab titles look: their size in sp and their colour (a colour state list resource).
object TabStyle {
    @JvmStatic
    var textSize: Float = 12f

    @JvmStatic
    var colorRes: Int = 0

    @JvmStatic
    var defaultColor: Int = Color.GRAY
}
