package app.base.common.di.component.registry

import app.di.providers.AppComponent

// Holds the app-wide component under the name that these callers use.
object AppRegistry {
    @JvmStatic
    val baseAppComponent: AppComponent
        get() = app.di.AppRegistry.baseAppComponent
}
