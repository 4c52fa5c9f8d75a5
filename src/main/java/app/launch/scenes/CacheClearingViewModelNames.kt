package app.launch.scenes

import com.app.datalib.registry.AppRegistry

/** The registry's instance and entries under the names that CacheClearingViewModel calls them by. */
internal fun AppRegistry.Companion.getInstance() = instance
internal fun AppRegistry.getEntries() = entries
