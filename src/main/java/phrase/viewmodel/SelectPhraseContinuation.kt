/*
 * Saves the chosen snapshot's stats, then publishes that snapshot as the current status.
 */
package phrase.viewmodel

import app.cache.model2.CacheSnapshot

/**
 * 选择 [phrase]
 */
internal fun PhraseViewModel.selectPhrase(phrase: CacheSnapshot) {
    viewState.settingsDao.save(phrase.stats)
    statusLiveData.update(phrase)
}
