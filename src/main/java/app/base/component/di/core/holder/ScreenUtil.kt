package app.base.component.di.core.holder

import shared.base.common.lib.core.di.AppComponentHolder

/** The screen's size in pixels. */
object ScreenUtil {

    fun getScreenWidth(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels
}
