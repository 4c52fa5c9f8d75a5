package app.lockscreen.kl

import app.splash.storage.MmkvStore
import oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.oOoOo0O0.o00o00o.o00o00o_2
import oo0O0o.o00o00o.o00o00o.ooooOOo.o00o0OOo_2
import oo0O0o.o00o00o.o00o00o.ooooOOo.o0O0o_2

internal object LongSubscriber : o00o0OOo_2<Long> {

    override fun o00o00o(emitter: o0O0o_2<Long>) {
        val safeEmitter = emitter as o00o00o_2<Long>
        when {
            safeEmitter.isDisposed() -> Unit
            else -> safeEmitter.o00o00o(MmkvStore.getLongValue().getLongValue())
        }
    }
}
