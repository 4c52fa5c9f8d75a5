package app.city.cache

import app.util.log.AppLogger

/** Logs that a weather answer is now in the cache. */
object CacheWriteCompleteAction : () -> Unit {
    override fun invoke() {
        AppLogger.log("weather cache written")
    }
}
