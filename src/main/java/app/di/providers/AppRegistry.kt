package app.di.providers

// Holds the app-wide component under the names that these callers use.
object AppRegistry {
    @JvmStatic
    val baseAppComponent: AppComponent
        get() = app.di.AppRegistry.baseAppComponent

    object AppComponentHolder {
        @JvmStatic
        val baseAppComponent: AppComponent
            get() = app.di.AppRegistry.baseAppComponent
    }
}
