package app.lockscreen.settings

/** The lock-screen settings, under the name that the unlock pages read them by. */
object AppSettings {
    @JvmStatic
    val instance: app.lockscreen.kl.AppSettings
        get() = app.lockscreen.kl.AppSettings
}
