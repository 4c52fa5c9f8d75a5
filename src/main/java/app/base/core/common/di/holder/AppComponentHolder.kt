package app.base.core.common.di.holder

import app.base.component.BaseAppComponent

// Holds the app-wide component under the name that these callers use.
object AppComponentHolder {
    @JvmStatic
    val baseAppComponent: BaseAppComponent
        get() = BaseAppComponent
}
