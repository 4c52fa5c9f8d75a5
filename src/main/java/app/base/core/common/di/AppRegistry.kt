package app.base.core.common.di

import app.base.component.BaseAppComponent

// Holds the app-wide component under the names that these callers use.
object AppRegistry {

    object AppComponentHolder {
        @JvmStatic
        val baseAppComponent: BaseAppComponent
            get() = BaseAppComponent
    }
}
