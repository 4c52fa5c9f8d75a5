package com.app.base.core.ui.page

import app.appcontext.AppContext
import app.storage3.ThemeHelper

/** What the pages read of the app as a whole: the theme's colour (ThemeHelper's). */
object BaseAppComponent {
    fun themeColorRes(): Int = ThemeHelper.getPrimaryColor(AppContext)
}

val baseAppComponent: BaseAppComponent
    get() = BaseAppComponent
