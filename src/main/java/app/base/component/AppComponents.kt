package app.base.component

// Holds the app-wide component under the name that these callers use.
object AppComponents {
    @JvmStatic
    val baseAppComponent: BaseAppComponent
        get() = BaseAppComponent
}
