package app.proxy.core.values

import app.di.AppRegistry
import java.util.Properties

/**
 * The key=value lines of the app's asset [assetName]; a key it lacks gives [defaultValue].
 */
class DefaultValueSource(private val assetName: String, private val defaultValue: String) : ValueSource {
    @Volatile
    private var values: Map<String, String>? = null

    /** Reads the asset (once); null when the app has no such asset. */
    fun loadValues(): Map<String, String>? {
        values?.let { return it }
        val properties = Properties()
        try {
            AppRegistry.baseAppComponent.appContext().assets.open(assetName).use { properties.load(it) }
        } catch (e: Exception) {
            return null
        }
        return properties.stringPropertyNames().associateWith { properties.getProperty(it) }.also { values = it }
    }

    override fun valueFor(key: String): CharSequence = loadValues()?.get(key) ?: defaultValue
}
