package app.data.kvlite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The row saved under [key], read off the main thread; null when there is none. */
suspend fun KvEntityDao.loadEntity(key: String): KvEntity? = withContext(Dispatchers.IO) { findByKey(key) }

/** Saves [value] as the text of [key], off the main thread. */
suspend fun KvEntityDao.saveEntity(key: String, value: String): KvEntity =
    withContext(Dispatchers.IO) { saveEntity(KvEntity(key, value)) }
