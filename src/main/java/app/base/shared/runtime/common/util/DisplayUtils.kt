package app.base.shared.runtime.common.util

import app.base.component.di.core.holder.ScreenUtil
import shared.base.common.lib.core.di.AppComponentHolder

/** The app's base component: the running Application and its context. */
val baseAppComponent: AppComponentHolder.BaseAppComponent
    get() = AppComponentHolder.baseAppComponent

/** The screen's size in pixels. */
object DisplayUtils {

    // The screen's width, which WithdrawCashDialog's window takes less 74dp (as MoneyTaskDialog's: screen width minus 74dp).
    fun screenHeight(): Int = ScreenUtil.getScreenWidth()
}
