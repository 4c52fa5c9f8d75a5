/*
 * Describes one schedulable unit: a name and priority used for ordering, a Runnable set after
 * construction, a mutable idle/running state and a serial drawn from a shared counter. The
 * scheduler orders tasks by priority, cancels them by serial and uses state to decide whether to
 * run the action.
 */
package app.message.queue

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import java.util.concurrent.atomic.AtomicInteger

class QueueTask(val name: String, val priority: Int) {
    internal lateinit var action: Runnable
    var state = STATE_IDLE
    /**
     * Each new instance takes the next value of the shared counter, which starts at 1, so serials
     * stay distinct even across threads.
     */
    val serial = nextId.getAndIncrement()

    fun setAction(action: Runnable) {
        this.action = action
    }

    override fun toString(): String {
        val builder = TextHelpers.newBuilderChar('{')
        builder.append(name)
        builder.append(':')
        builder.append(priority)
        builder.append(Base64Decoder.decodeWithKey(byteArrayOf(), 2))
        builder.append(serial)
        builder.append(':')
        builder.append(hashCode())
        builder.append('}')
        return builder.toString()
    }

    /**
     * Equality and hash use only name and priority, so two tasks with different serials or actions
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueueTask) return false

        if (name != other.name) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + priority
        return result
    }


    companion object {
        const val STATE_IDLE = 1
        const val STATE_RUNNING = 2
        private val nextId = AtomicInteger(1)
    }
}
