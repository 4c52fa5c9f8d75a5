package app.data.kvlite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Writes to the kv prefs as flows: a write runs when its flow is collected and hands back the value. */
object Persistence {
    @JvmStatic
    fun instance(): Persistence = this

    fun putLong(key: String, value: Long): Flow<Long> = flow { emit(KvPrefs.putLong(key, value)) }
}
