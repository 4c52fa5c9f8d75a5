package app.toggle

/** Keys of the console's switches in KvPrefs. */
object Keys {
    const val OVERRIDE_KEY = "console_override"
}
