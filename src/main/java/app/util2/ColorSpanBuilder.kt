package app.util2

import app.ui.tab.util.textColor

// The clean module's text colouring (app/ui/tab/util/StorageUtils.kt) under the name that RecycleConfirmDialog uses.
class ColorSpanBuilder {
    fun colorize(text: CharSequence, color: Int): CharSequence = text.toString().textColor(color)
}
