package oo000OOo.o00o00o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// The coroutine dispatchers, under the names that these callers use: the I/O one and the default one.
object O00000O {
    @JvmField
    val o0OoO00o: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val o00o00o_4: CoroutineDispatcher = Dispatchers.Default
}
