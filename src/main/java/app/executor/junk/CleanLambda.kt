package app.executor.junk

import app.cache.model.PageEntry
import app.content.model.ResultCallback

suspend fun clean(
    executor: JunkExecutor,
    playlist: List<PageEntry>,
    flag: ResultCallback,
    block: suspend () -> Unit
) {
    executor.cleanInSuspend(playlist, flag, block, 0L)
}
