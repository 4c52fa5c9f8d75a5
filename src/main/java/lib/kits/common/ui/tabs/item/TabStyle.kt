package lib.kits.common.ui.tabs.item

// The tab titles' look, as the main page names it.
typealias TabStyle = newtab.tabs.style.TabStyle
