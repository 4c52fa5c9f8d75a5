package app.config.api

/**
 * Numeric config values exposed by [AppConfig].
 */
interface ConfigCodes {
    val minCode: Int

    val maxCode: Int

    val defaultCode: Int

    val currentCode: Int
}
