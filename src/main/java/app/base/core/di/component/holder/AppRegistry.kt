package app.base.core.di.component.holder

import app.base.component.BaseAppComponent

// Holds the app-wide component under the name that these callers use.
object AppRegistry {
    @JvmStatic
    val baseAppComponent: BaseAppComponent
        get() = BaseAppComponent
}
