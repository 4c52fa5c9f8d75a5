package app.core.lib.service.component

/** The app's logger; its lines go to logcat through the extensions in app.core.lib.service.log. */
object AdLogger
