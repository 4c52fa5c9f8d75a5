package app.log

// The app's logger, under the names that these callers use.
object AppLogger : TagLogger() {
    object Logger : TagLogger()
}
