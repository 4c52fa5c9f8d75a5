package app.crash.report

import app.config.xml.XmlConfigLoader

/**
 * The app's data that the crash reports read: the config document of [AssetStreamProvider], loaded on first use.
 */
object PresenterView {
    val instance: Lazy<AssetStreamProvider> = lazy { AssetStreamProvider.appComponent }
}

// An entry's text by its name, "" when there is none: XmlConfigLoader.getValue, as CrashReporterKt reads it.
fun XmlConfigLoader.getString(name: String): String = getValue(name)
