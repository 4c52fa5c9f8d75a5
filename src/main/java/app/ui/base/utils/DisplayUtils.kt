package app.ui.base.utils

import app.di.holder.AppComponentHolder

/** Sizes taken from the screen. */
object DisplayUtils {
    /** A dialog spans four fifths of the screen's width. */
    fun dialogWidth(): Int = AppComponentHolder.baseAppComponent.context.resources.displayMetrics.widthPixels * 4 / 5
}
