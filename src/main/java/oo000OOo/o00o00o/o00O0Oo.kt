package oo000OOo.o00o00o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

// The coroutine scopes, under the names that these callers use: the application-wide one.
@OptIn(DelicateCoroutinesApi::class)
object o00O0Oo {
    @JvmField
    val o0O00OOo: CoroutineScope = GlobalScope
}
