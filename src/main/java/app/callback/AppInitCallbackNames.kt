package app.callback

import app.debug.AppProxy
import app.message.queue.QueueTask
import app.message.queue.TaskScheduler
import java.util.PriorityQueue

// The app proxy and task scheduler under the names that AppInitCallback reaches them by.

internal val AppProxy.INSTANCE: AppProxy
    get() = this

internal val AppProxy.isStartAllowed: Boolean
    get() = isStartAllowed()

internal val TaskScheduler.INSTANCE: TaskScheduler
    get() = this

internal fun TaskScheduler.getQueue(): PriorityQueue<QueueTask> = queue
