/*
 * Prepares the settings store on the caller's context, loads the status on the IO dispatcher
 * through SettingsLoadCoroutine, and then publishes it to statusLiveData.
 * RefreshPhraseContinuation runs this as its coroutine body and ignores its scope.
 */
package phrase.viewmodel

import app.award.dialog.SettingsLoadCoroutine
import async.dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 获取状态
 */
internal suspend fun PhraseViewModel.refreshPhrase() {
    viewState.settingsDao.prepare()
    val status = withContext(AppDispatchers.io, SettingsLoadCoroutine(viewState, null))
    statusLiveData.update(status)
}

/** The page's coroutine that refreshes the phrase state, as PhraseViewModel launches it. */
class RefreshPhraseContinuation(private val viewModel: PhraseViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshPhrase()
}
