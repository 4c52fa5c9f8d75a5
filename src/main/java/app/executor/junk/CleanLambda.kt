/*
 * Forwards the items, callback and block unchanged to executor.cleanInSuspend, passing 0L as its
 * last argument.
 */
package app.executor.junk

import app.content.model.FileItem
import app.content.model.ResultCallback

suspend fun clean(
    executor: JunkExecutor,
    playlist: List<FileItem>,
    flag: ResultCallback<Int, FileItem?>?,
    block: ((FileItem) -> Unit)?
) {
    executor.cleanInSuspend(playlist, flag, block, 0L)
}
