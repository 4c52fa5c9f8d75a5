/*
 * Provides one lazily created shared TaskQueue whose public stack records Entry pairs of a value
 * and its Job; entries compare by content, so an equal entry can be removed later.
 */
package app.async

import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import java.util.Stack
import kotlinx.coroutines.Job
import shared.strings.StringDecoder

class TaskQueue {
    companion object Holder {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads of instance get the
         * same queue.
         */
        private val lazyInstance = lazy { TaskQueue() }
        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 20)
        }
        val instance: TaskQueue get() = lazyInstance.value
    }

    val entries = Stack<TaskQueue.Entry>()

    class Entry(val value: Any, val handler: Job) {
        // Equality uses both value and handler, matching hashCode, so Stack.remove finds an equal
        // entry even when it is a different object.
        override fun equals(other: Any?): Boolean = (this === other) || (other is TaskQueue.Entry && value == other.value && handler == other.handler)
        override fun hashCode(): Int = value.hashCode() * 31 + handler.hashCode()
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 167)).append(value)
                .append(Base64Decoder.decodeWithKey(byteArrayOf(), 235)).append(handler)
            return TextHelpers.appendDecodedAndBuild(byteArrayOf(-52), 229, builder)
        }
    }
}
