package app.component

import app.di.AppRegistry

/** Prepares the app-wide component before the SDK glue and the pages use it. */
class ComponentHolder private constructor() {

    // The component is built on first use; building it here keeps that off the pages' first frame.
    fun preInit() {
        AppRegistry.baseAppComponent
    }

    companion object {
        @JvmStatic
        val instance: ComponentHolder by lazy { ComponentHolder() }
    }
}
