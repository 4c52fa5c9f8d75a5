package app.main.base.log.core

/** The app's logger; its lines go to logcat through the extensions in app.main.base.log.ext. */
object AdLogger
