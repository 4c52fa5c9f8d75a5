package app.junk.client.base

import app.content.model.FileItem
import app.executor.junk.JunkExecutor
import app.junk.api.model.CleanListener

/** The executor's clean under the form that JunkClient calls it in: the files among the items, with no progress. */
internal suspend fun JunkExecutor.clean(items: List<*>, listener: CleanListener?, action: ((Any?) -> Unit)?) =
    app.executor.junk.clean(this, items.filterIsInstance<FileItem>(), listener, action)
