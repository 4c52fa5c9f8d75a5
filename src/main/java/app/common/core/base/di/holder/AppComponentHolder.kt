package app.common.core.base.di.holder

import app.di.providers.AppComponent

// Holds the app-wide component under the name that these callers use.
object AppComponentHolder {
    @JvmStatic
    val baseAppComponent: AppComponent
        get() = app.di.AppRegistry.baseAppComponent
}
