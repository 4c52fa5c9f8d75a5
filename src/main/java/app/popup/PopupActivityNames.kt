package app.popup

import app.async.TaskQueue
import app.debug.EventDispatcher

/** The names under which PopupActivity reaches the task queue and reports its events. */
internal fun TaskQueue.Holder.getInstance() = instance
internal val TaskQueue.stack get() = entries
internal val TaskQueue.Entry.job get() = handler
internal fun EventDispatcher.trackEvent(route: String, params: Map<String, String>) = broadcast(route, params)
internal fun EventDispatcher.trackSimpleEvent(event: String) = dispatch(event)
