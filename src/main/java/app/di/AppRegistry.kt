package app.di

import app.di.providers.AppComponent

/**
 * Holds the app-wide component, which the Application builds when it is created, under the
 * names that the callers use.
 */
object AppRegistry {
    @JvmStatic
    lateinit var baseAppComponent: AppComponent

    object AppComponentHolder {
        @JvmStatic
        val baseAppComponent: AppComponent
            get() = AppRegistry.baseAppComponent
    }
}
