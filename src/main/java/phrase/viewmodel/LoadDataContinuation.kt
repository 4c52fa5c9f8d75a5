package phrase.viewmodel

import app.award.dialog.PhraseDataCoroutine
import async.dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun PhraseViewModel.loadData() {
    val data = withContext(AppDispatchers.io, PhraseDataCoroutine(viewState, null))
    itemsLiveData.update(data)
}

/** The page's coroutine that loads the phrase grid, as PhraseViewModel launches it. */
class LoadDataContinuation(private val viewModel: PhraseViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadData()
}
