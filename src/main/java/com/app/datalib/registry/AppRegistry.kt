/*
 * Lazily created single registry that keys entries by their type in insertion order. Registering a
 * repeated type replaces the older entry, and getEntry returns null for unknown types.
 */
package com.app.datalib.registry

import com.app.datalib.model.RegistryEntry

class AppRegistry private constructor() {
    val entries: MutableMap<Int, RegistryEntry> by lazy { LinkedHashMap<Int, RegistryEntry>() }

    fun getEntry(type: Int): RegistryEntry? = entries[type]

    fun register(entry: RegistryEntry) {
        val type = entry.type
        entries[type] = entry
    }

    companion object {
        private val instanceProvider: Lazy<AppRegistry> = lazy { AppRegistry() }

        val instance: AppRegistry
            get() = instanceProvider.value
    }
}
