package newtab.tabs.badge

import newtab.tabs.style.TabStyle

// The tab settings' values: the title size, as the tab style holds it.
object TabConfigValue {
    val textSize: Float
        get() = TabStyle.textSize
}
