/*
 * Holds a PhraseApi and a PhraseStore, each created lazily on first access. The coroutine
 * extensions read them through phraseDao and settingsDao.
 */
package app.award.dialog

import app.award.model.AwardRecord
import app.codec.base64.Base64Decoder
import app.phrase.model.PhraseApi
import app.phrase.model.PhraseStore
import app.phrase.model.impl.PhraseImpl
import app.phrase.model.impl.PhraseStorage

class PhraseRepository {
    companion object {
        const val INITIAL_INDEX = 0
        val TAG = Base64Decoder.decodeWithKey(byteArrayOf(), 215)
    }
    
    private val phraseDaoLazy = lazy { PhraseImpl() }
    private val settingsDaoLazy = lazy { PhraseStorage() }
    val phraseDao: PhraseApi by phraseDaoLazy
    val settingsDao: PhraseStore by settingsDaoLazy

    fun getResolvedApi(): PhraseApi = phraseDao

    fun getCache(): PhraseStore = settingsDao

    /**
     * Indices 1–3 pick subtitle, color and link. Zero and any other value fall back to iconUrl.
     */
    fun AwardRecord.fieldByIndex(wIndex: Int): String {
        return when (wIndex) {
            1 -> this.subtitle
            2 -> this.color
            3 -> this.link
            else -> this.iconUrl
        }
    }
}
