package app.core.common.util.base.registry

import app.base.component.BaseAppComponent

// Holds the app-wide component under the name that these callers use.
object AppRegistry {
    @JvmStatic
    val baseAppComponent: BaseAppComponent
        get() = BaseAppComponent
}
