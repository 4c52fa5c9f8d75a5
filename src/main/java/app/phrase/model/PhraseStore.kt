package app.phrase.model

import app.cache.model2.CacheStats
import app.cache.model2.Checkpoint

/** What the phrase game keeps: today's counts and the player's progress. */
interface PhraseStore {
    /** Today's counts: answers given ([CacheStats.hits]) against the day's [CacheStats.capacity]. */
    val state: CacheStats

    /** The progress: questions answered and answered right. */
    val settings: Checkpoint

    /** Starts a new day's counts when the kept ones are from another day. */
    fun prepare()

    fun save(stats: CacheStats)

    fun saveStats(stats: CacheStats) = save(stats)

    fun saveCheckpoint(checkpoint: Checkpoint)
}
