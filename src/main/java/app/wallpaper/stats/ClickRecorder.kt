package app.wallpaper.stats

/**
 * Counts the clicks on the magic camera's pictures.
 */
object ClickRecorder {
    var clicks = 0
        private set

    @JvmStatic
    fun record() {
        clicks++
    }
}
