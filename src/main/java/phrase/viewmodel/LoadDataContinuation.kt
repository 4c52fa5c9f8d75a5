package phrase.viewmodel

import app.award.dialog.phraseDataCoroutine
import pageUrl.coroutine.AppDispatchers
import kotlinx.coroutines.withContext

internal suspend fun PhraseViewModel.loadData() {
    val data = withContext(AppDispatchers.io) { viewState.phraseDataCoroutine() }
    itemsLiveData.update(data)
}
