package com.dn.cxs.dragonking.weather.widget

/** How the home page scrolls: the whole page, or the content below a fixed top bar. */
enum class ScrollMode {
    SCROLL,
    CONTENT_SCROLL_NOT
}
