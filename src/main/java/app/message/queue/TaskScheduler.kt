/*
 * Keeps pending tasks in a priority queue and runs the highest-priority idle one, either at once
 * or through a handler message on the main looper. enqueue and cancelBySerial both change the
 * queue and then hand its head to dispatch. dispatch refuses tasks that are not idle, defers
 * priority-1 tasks by 150 ms, and skips a task while one with higher priority is queued. Deferred
 * work comes back through handleMessage as message 1 carrying the task. retryCount persists across
 * calls and counts consecutive dispatches of non-idle tasks.
 */
package app.message.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.ad.exec.task.LooperHandler
import app.codec.base64.Base64Decoder
import app.codec.text.TextDecoder
import app.core.logging.AppRepository
import java.util.PriorityQueue

object TaskScheduler : Handler.Callback {
    @JvmStatic
    val TAG: String = unmask(byteArrayOf(), 188)

    private val logger = AppRepository.logger(unmask(byteArrayOf(), 241))
    private val queueLazy = lazy { PriorityQueue<QueueTask>(5, TaskComparator) }
    private var retryCount = 0

    private val handlerLazy = lazy {
        LooperHandler(this, Looper.getMainLooper())
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                logger.log(unmask(byteArrayOf(), 14) + msg.obj)
                // Passing fromMessage as true keeps a deferred priority-1 task from being posted
                // again.
                dispatch(msg.obj as QueueTask, true)
            }
        }
        return true
    }

    fun enqueue(queueTask: QueueTask) {
        logger.log(unmask(byteArrayOf(), 196) + queueTask)
        synchronized(this) {
            queue.add(queueTask)
        }
        // The head may not be the task just added, because whichever queued task has the highest
        // priority is dispatched.
        val head = queue.peek()
        if (head != null) {
            dispatch(head, false)
        }
    }

    fun cancelBySerial(serial: Int) {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.serial == serial) {
                logger.log(unmask(byteArrayOf(), 199) + next)
                iterator.remove()
                // Also drops any delayed message still carrying this task, so it cannot run after
                // it has been removed.
                getHandler().removeMessages(1, next)
                break
            }
        }
        logger.log(unmask(byteArrayOf(), 203) + ' ' + serial)
        val queueTask = queue.peek()
        if (queueTask != null) {
            dispatch(queueTask, false)
        }
    }

    fun dispatch(queueTask: QueueTask, fromMessage: Boolean) {
        if (queueTask.state != QueueTask.STATE_IDLE) {
            // Repeated busy dispatches raise the count to 1, 2, 3 and then 4; the next one, with
            // the count at 4, removes the task from the queue.
            if (retryCount > 3) {
                logger.log(Base64Decoder.decodeWithKey(byteArrayOf(), 124))
                cancelBySerial(queueTask.serial)
            } else {
                retryCount++
            }
            logger.log(unmask(byteArrayOf(), 211) + ' ' + queueTask + TextDecoder.decode(byteArrayOf(), 175) + retryCount)
            return
        }
        retryCount = 0
        // Priority-1 tasks not coming from a handler message are posted with a short delay
        val delay = if (!fromMessage && queueTask.priority == 1) 150L else 0L
        logger.log(unmask(byteArrayOf(), 30) + ',' + queueTask + unmask(byteArrayOf(), 253) + delay)
        if (delay != 0L) {
            val obtainMessage = getHandler().obtainMessage(1)
            obtainMessage.obj = queueTask
            getHandler().sendMessageDelayed(obtainMessage, delay)
            return
        }
        // Any queued task with greater priority blocks this one. PriorityQueue iteration is
        // unordered, so the whole queue is scanned.
        val queueIterator = queue.iterator()

        var higherFound = 0
        while (queueIterator.hasNext()) {
            val peek = queueIterator.next()
            if (peek.priority > queueTask.priority) {
                higherFound = 1
                break
            }
        }
        if (higherFound != 0) {
            logger.log(unmask(byteArrayOf(), 30) + ' ' + queueTask.name + ' ' + unmask(byteArrayOf(), 120))
            return
        }
        logger.log(Base64Decoder.decodeWithKey(byteArrayOf(), 72) + queueTask.state + TextDecoder.decode(byteArrayOf(), 11) + queueTask)
        if (queueTask.state == QueueTask.STATE_IDLE) {
            logger.logDebug(queueTask.toString() + Base64Decoder.decodeWithKey(byteArrayOf(), 43))
            queueTask.state = QueueTask.STATE_RUNNING
            // The action must already have been set with setAction, or reading the lateinit
            // property throws.
            val action = queueTask.action
            action.run()
        }
    }

    val queue: PriorityQueue<QueueTask>
        get() = queueLazy.value

    fun getHandler(): Handler {
        return handlerLazy.value
    }

    // Undoes the chained XOR on an embedded string, then applies the key to the first byte
    private fun unmask(bytes: ByteArray, key: Int): String {
        // Walking downward XORs each byte with its still-masked predecessor. The input array is
        // changed in place.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
