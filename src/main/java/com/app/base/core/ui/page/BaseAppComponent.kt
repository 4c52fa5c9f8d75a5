package com.app.base.core.ui.page

import net.pgdandroidix.mlctsfactor.R

/** What the pages read of the app as a whole: the theme's colour. */
object BaseAppComponent {
    fun themeColorRes(): Int = R.color.colorPrimary
}

val baseAppComponent: BaseAppComponent
    get() = BaseAppComponent
