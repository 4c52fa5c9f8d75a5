package reactive.stream.core.internal.functions

import java.util.function.Consumer

/** The handlers that a subscriber with nothing to do on an error or on completion passes. */
object DefaultHandlers {
    @JvmField
    val ERROR_NOT_HANDLED = Consumer<Throwable> { throw IllegalStateException(it) }

    @JvmField
    val EMPTY_ACTION = Runnable { }
}
