package app.unlock.core.feature.settings

/** The lock-screen settings and their log, under the name that the unlock page's router reads them by. */
typealias AppSettings = app.lockscreen.kl.AppSettings
