package com.vellafen.sceneslib.widget

/** How CoverScrollView handles a scroll; the default mode scrolls the content under the header. */
enum class ScrollMode {
    DEFAULT
}
