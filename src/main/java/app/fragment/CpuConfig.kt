package app.fragment

import app.registry.model.LifecycleListener

/**
 * Settings of the Baidu content feed: whether items of the restricted type are listed, and the
 * component that follows a placement's items (from the component registry).
 */
class CpuConfig private constructor() {

    var includeRestrictedType = false

    fun getListener(placementId: String): LifecycleListener? = ComponentRegistry.instance.getComponent(placementId)

    companion object {
        private val instanceHolder by lazy { CpuConfig() }

        @JvmStatic
        fun getInstance(): CpuConfig = instanceHolder
    }
}
