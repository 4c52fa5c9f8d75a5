package phrase.viewmodel

import app.award.dialog.settingsLoadCoroutine
import pageUrl.coroutine.AppDispatchers
import kotlinx.coroutines.withContext

/**
 * 获取状态
 */
internal suspend fun PhraseViewModel.refreshPhrase() {
    viewState.settingsDao.prepare()
    val status = withContext(AppDispatchers.io) { viewState.settingsLoadCoroutine() }
    statusLiveData.update(status)
}
