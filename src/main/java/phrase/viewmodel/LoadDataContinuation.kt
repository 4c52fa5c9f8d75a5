package phrase.viewmodel

import app.award.dialog.PhraseDataCoroutine
import pageUrl.coroutine.AppDispatchers
import kotlinx.coroutines.withContext

internal suspend fun PhraseViewModel.loadData() {
    val data = withContext(AppDispatchers.io, PhraseDataCoroutine(viewState, null))
    itemsLiveData.update(data)
}
