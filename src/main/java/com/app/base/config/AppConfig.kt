package com.app.base.config

/** The app's settings; locationMode 2 asks for a quick location fix. */
object AppConfig {
    val settings = Settings()

    class Settings {
        var locationMode = 0
    }
}
