package app.core.di

import android.content.Context
import app.base.component.AppComponents

/**
 * Holds the app's component for the recycle bin's pages.
 */
object AppRegistry {
    val baseAppComponent: Component
        get() = Component

    object Component {
        fun getContext(): Context = AppComponents.baseAppComponent.context()
    }
}
