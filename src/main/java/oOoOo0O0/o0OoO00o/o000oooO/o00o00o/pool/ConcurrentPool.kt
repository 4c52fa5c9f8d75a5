/*
 * Holds a lock-free ConcurrentLinkedQueue as a public field, and callers offer and poll on it
 * directly.
 */
package oOoOo0O0.o0OoO00o.o000oooO.o00o00o.pool

import app.codec.text.core.impl.StringDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class ConcurrentPool<T> {
    @JvmField
    val queue = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 66)
        }
    }
}
