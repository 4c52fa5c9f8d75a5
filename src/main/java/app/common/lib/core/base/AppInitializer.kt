package app.common.lib.core.base

import app.base.component.AppComponents

/**
 * Holds the app's component for the camera's compression.
 */
object AppInitializer {
    object BaseAppComponentHolder {
        val baseAppComponent
            get() = AppComponents.baseAppComponent
    }
}
