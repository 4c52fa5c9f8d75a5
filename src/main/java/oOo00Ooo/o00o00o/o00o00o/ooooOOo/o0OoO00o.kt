package oOo00Ooo.o00o00o.o00o00o.ooooOOo

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

// The callback-to-future adapter (androidx.concurrent's CallbackToFutureAdapter), under the names that these callers use.
object o0OoO00o {
    // The future that [resolver] completes through the completer it is handed; its return value tags the future.
    fun <T> oOO0O(resolver: (Completer<T>) -> Any?): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture { completer -> resolver(Completer(completer)) }

    class Completer<T>(private val completer: CallbackToFutureAdapter.Completer<T>) {
        // Completes the future with [value].
        fun o00o00o(value: T): Boolean = completer.set(value)
    }
}
