/*
 * Stats and checkpoint are each stored as one JSON string under a fixed key in the shared MMKV
 * store, and both properties decode anew on every read. A missing entry yields a freshly
 * constructed default. prepare is the day rollover: stored stats whose time falls on another day
 * are overwritten with empty stats.
 */
package app.phrase.model.impl

import app.anim.fly.DateUtils
import app.cache.model2.CacheStats
import app.cache.model2.Checkpoint
import app.kv.KvStore
import app.phrase.model.PhraseStore
import com.google.gson.Gson

/** The phrase game's counts and progress, kept as JSON in the app's key-value store. */
class PhraseStorage : PhraseStore {
    private val gson = Gson()

    override val state: CacheStats
        get() = read(KEY_STATS, CacheStats::class.java) ?: CacheStats()

    override val settings: Checkpoint
        get() = read(KEY_CHECKPOINT, Checkpoint::class.java) ?: Checkpoint()

    override fun prepare() {
        // With no stats stored yet there is nothing to roll over, so nothing is written.
        val stats = read(KEY_STATS, CacheStats::class.java) ?: return
        if (DateUtils.isDifferentDay(stats.time)) {
            save(CacheStats())
        }
    }

    override fun save(stats: CacheStats) {
        KvStore.getInstance().mmkv.encode(KEY_STATS, gson.toJson(stats))
    }

    override fun saveCheckpoint(checkpoint: Checkpoint) {
        KvStore.getInstance().mmkv.encode(KEY_CHECKPOINT, gson.toJson(checkpoint))
    }

    /**
     * A missing key stops at null before Gson runs, which is what lets the properties fall back to
     * defaults.
     */
    private fun <T> read(key: String, type: Class<T>): T? =
        KvStore.getInstance().mmkv.decodeString(key, null)?.let { gson.fromJson(it, type) }

    companion object {
        private const val KEY_STATS = "phrase_stats"
        private const val KEY_CHECKPOINT = "phrase_checkpoint"
    }
}
