/*
 * Stores and reads online-config state in a coroutine key-value preference store. Two long values
 * are read straight from the preferences, with 0 when unset. A status string is also held in an
 * in-memory atomic reference. Status writes go to the preference store and then to KvCache. Status
 * reads and writes share one mutex, so a read does not overlap a write. The keys are decoded from
 * byte arrays once, when the object is initialized.
 */
package app.config.online

import app.data.kvlite.GetKvCoroutine
import app.data.kvlite.KvCache
import app.data.kvlite.KvPrefs
import app.data.kvlite.PutKvCoroutine
import app.text.decrypt.BytesDecryptor
import app.text.decrypt.StringDecryptor
import app.text.decrypt.TextDecoder
import app.util.text.TextHelpers
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 在线配置的持久化与状态存取。
 */
object OnlinePersistence {
    private val statusMutex = Mutex()
    private val cachedStatus = AtomicReference<String?>()
    private val respAtKey: String =
        byteArrayOf().let { bytes ->
            // 原地解码后按 UTF-8 构造字符串
            BytesDecryptor.decryptInPlace(bytes, 28)
            String(bytes, Charsets.UTF_8)
        }
    private val statusKey: String =
        byteArrayOf().let { bytes -> StringDecryptor.decode(bytes, 72, bytes, Charsets.UTF_8) }
    val updateTimeKey: String =
        byteArrayOf().let { bytes -> StringDecryptor.decode(bytes, 90, bytes, Charsets.UTF_8) }

    // 加载时解码的字符串，结果未使用
    init {
        TextDecoder.decode(byteArrayOf(), 137)
        TextHelpers.decode(byteArrayOf(), 161)
    }

    /**
     * 读取已保存的 respAt。
     */
    suspend fun getRespAt(): Long {
        val key = respAtKey
        // `first()` suspends until the preference flow emits, then returns that single value.
        return KvPrefs.preferences().getLong(key, 0L).first()
    }

    /**
     * 读取更新时间。
     */
    suspend fun getUpdateTime(): Long {
        val key = updateTimeKey
        return KvPrefs.preferences().getLong(key, 0L).first()
    }

    /**
     * 更新在线配置状态并落盘。
     */
    suspend fun setRespStatus(status: String) {
        // Replaces the cached status only if it still holds the value just read, so a concurrent
        // change in between leaves the cache untouched.
        cachedStatus.compareAndSet(cachedStatus.get(), status)
        statusMutex.withLock {
            // Writes to the preference store before KvCache, inside the same lock.
            withContext(KvPrefs.coroutineConfig().context, PutKvCoroutine(statusKey, status, null))
            KvCache.putString(statusKey, status)
        }
    }

    /**
     * 读取在线配置状态（内存缓存优先，落盘兜底）。
     */
    suspend fun getRespStatus(): String {
        val cached = cachedStatus.get()
        val stored = statusMutex.withLock {
            withContext(KvPrefs.coroutineConfig().context, GetKvCoroutine(statusKey, null))
        }
        // A null or empty cache falls back to the stored value, so a cached "" returns `stored`.
        // The stored value is read even when the cache wins.
        return cached?.takeIf { cacheValue -> cacheValue.isNotEmpty() } ?: stored
    }
}
