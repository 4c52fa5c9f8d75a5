/*
 * Answers PhraseApi from the phrase database: the character index, 1 to 3, picks which DAO query
 * runs, and any other index, 0 included, falls back to a fourth query.
 */
package app.phrase.model.impl

import app.award.model.AwardRecord
import app.phrase.model.PhraseApi
import com.mc.cpyr.module_phrase.db.PhraseDatabase

/** The idioms from the game's Room database; the character index picks the DAO query of that column. */
class PhraseImpl : PhraseApi {
    /**
     * The database is opened only when the first query runs.
     */
    private val dao by lazy { PhraseDatabase.instance.phraseDao() }

    /**
     * Queries on every read rather than keeping a record.
     */
    override val store: AwardRecord?
        get() = dao.latestRecord()

    override fun createSession(index: Int, word: String, title: String, weight: Float): AwardRecord? =
        when (index) {
            1 -> dao.submitRecord(word, title)
            2 -> dao.fetchRecord(word, title)
            3 -> dao.claimReward(word, title)
            else -> dao.queryRecord(word, title)
        }

    /**
     * Uses the same index mapping as createSession; count is passed through unchanged.
     */
    override fun generateWords(index: Int, word: String, count: Int, weight: Float): List<String> =
        when (index) {
            1 -> dao.fetchHistory(word, count)
            2 -> dao.fetchItems(word, count)
            3 -> dao.fetchPage(word, count)
            else -> dao.fetchList(word, count)
        }

    override fun checkAnswer(answer: String?, choice: String?): Boolean = answer != null && choice != null
}
