package app.di.holder

import app.base.component.BaseAppComponent

// Holds the app-wide component under the name that these callers use.
object AppComponentHolder {
    @JvmStatic
    val baseAppComponent: BaseAppComponent
        get() = BaseAppComponent

    /** A string of the app's resources. */
    @JvmStatic
    fun getString(resId: Int): String = BaseAppComponent.context.getString(resId)
}
