package app.base.lib.core.common.di

import android.content.Context
import app.base.component.AppComponents

/**
 * Holds the app's component for the gallery's settings dialog.
 */
object AppComponentHolder {
    val baseAppComponent: Component
        get() = Component

    object Component {
        fun getAppContext(): Context = AppComponents.baseAppComponent.context()
    }
}
