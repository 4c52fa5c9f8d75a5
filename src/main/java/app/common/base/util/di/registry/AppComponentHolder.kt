package app.common.base.util.di.registry

import app.base.component.BaseAppComponent

// Holds the app-wide component under the name that these callers use.
object AppComponentHolder {
    @JvmStatic
    val baseAppComponent: BaseAppComponent
        get() = BaseAppComponent
}
