package app.fragment

import app.content.model.Choice
import app.lifecycle.SingleLiveEvent
import app.registry.model.LifecycleListener
import app.registry.model.RequestConfig
import app.text.scale.FontScale

/**
 * Registry that maps string keys to [LifecycleListener] implementations.
 *
 * A shared instance is created lazily on first access of [instance].
 */
class ComponentRegistry {

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy { ComponentRegistry() }

        @JvmStatic
        fun getInstance(): ComponentRegistry = instance

        // The registry also holds the list and timeout settings.
        fun getConfig(): ComponentRegistry = instance
    }

    // Holds the current RequestConfig, read by getCurrent()
    val activeComponents = SingleLiveEvent<Choice<RequestConfig>>()

    init {
        // Touches the shared font scale state; the value itself is not kept
        FontScale.getInstance().scaleLiveData
    }

    var enabled = true

    var maxSize = 1

    var retryCount = 3

    var timeoutMillis = 180_000L

    // Registered listeners by key
    var components: MutableMap<String, LifecycleListener> = mutableMapOf()

    var dirty = false

    // Register a component into the registry
    fun register(key: String, listener: LifecycleListener): ComponentRegistry {
        components[key] = listener
        return this
    }

    // Current config held by activeComponents, or null if none is set
    fun getCurrent(): RequestConfig? {
        return activeComponents.value?.value
    }

    // Resolve a registered component by key
    fun getComponent(key: String): LifecycleListener? {
        return components[key]
    }
}
