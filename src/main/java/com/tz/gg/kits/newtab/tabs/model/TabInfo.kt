package com.tz.gg.kits.newtab.tabs.model

// A tab of the main page, as the tab controller and helpers name it.
typealias TabInfo = lib.kits.common.ui.tabs.item.Tab
