package app.base.common.di

import android.content.Context
import app.storage3.AppContextHolder

/** What code without a view or activity at hand reaches the app through. */
class BaseAppComponent internal constructor() {
    fun context(): Context = AppContextHolder.getContext()
}

val baseAppComponent = BaseAppComponent()
