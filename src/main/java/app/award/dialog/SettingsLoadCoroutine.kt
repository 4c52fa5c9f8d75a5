package app.award.dialog

import app.cache.model2.CacheSnapshot

suspend fun PhraseRepository.settingsLoadCoroutine(): CacheSnapshot {
    return CacheSnapshot(
            this.settingsDao.state,
            this.settingsDao.settings
    )
}
