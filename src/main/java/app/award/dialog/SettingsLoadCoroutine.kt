package app.award.dialog

import app.cache.model2.CacheSnapshot
import kotlinx.coroutines.CoroutineScope

suspend fun PhraseRepository.settingsLoadCoroutine(): CacheSnapshot {
    return CacheSnapshot(
            this.settingsDao.state,
            this.settingsDao.settings
    )
}

/** The coroutine that reads the stored state and settings, as the phrase model runs it. */
class SettingsLoadCoroutine(private val repository: PhraseRepository, completion: Any?) : suspend (CoroutineScope) -> CacheSnapshot {
    override suspend fun invoke(scope: CoroutineScope) = repository.settingsLoadCoroutine()
}
