package app.clean.registry

import app.debug.EventDispatcher

/** Records the media-clean screens' clicks and results as events through the app's EventDispatcher. */
object CacheKeyRegistry {

    @JvmStatic
    fun registerClick(name: String, value: String) = EventDispatcher.broadcast(name, mapOf(name to value))

    @JvmStatic
    fun register(name: String, value: String) = EventDispatcher.broadcast(name, mapOf(name to value))

    @JvmStatic
    fun registerAction(name: String, value: String) = EventDispatcher.broadcast(name, mapOf(name to value))
}
