/*
 * Holds a named request's registry type and url; type and url are plain Java fields.
 */
package app.net.cache.feed

import com.app.datalib.model.RegistryEntry

class RequestConfig(val name: String, @JvmField val type: RegistryEntry, @JvmField val url: String)
