package app.cache.disk

import app.appcontext.getAppContext
import java.io.File

/** The app's disk cache of pictures: a file per key in the cache folder. */
object CacheHolder {

    @JvmField
    val mCache = DiskCache()

    class DiskCache {
        private fun fileOf(key: String) = File(File(getAppContext().cacheDir, "pictures"), key.hashCode().toString())

        // Drops what is kept under [key]; false when nothing was.
        fun delete(key: String?): Boolean = key != null && fileOf(key).delete()
    }
}
