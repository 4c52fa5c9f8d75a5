/*
 * Forwards every FragmentSupport call to the FragmentSupport held in the inherited value slot, and
 * logs each call through DefaultFragmentSupport. When no delegate is held, isAttached and isReady
 * report false, createFragment returns null and requestState answers its callback with false, so
 * callers always get an answer. One lazily created holder is shared through instance and
 * instanceOf.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.content.model.ResultCallback2
import app.service.core.ValueHolder

class FragmentHolder : ValueHolder<FragmentSupport>(), FragmentSupport {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so the first access from any thread creates
         * the single shared holder.
         */
        private val LAZY_INSTANCE = lazy { FragmentHolder() }
        val instance by LAZY_INSTANCE

        @JvmName("instanceOf")
        fun getInstance(): FragmentHolder = instance
    }

    /**
     * The delegate's result is logged at info level and returned. Because the property is a
     * non-null Boolean, the elvis branch runs only when value is null; it logs an error and yields
     * false.
     */
    override val isAttached: Boolean
        get() = value?.isAttached?.also {
            DefaultFragmentSupport.info(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 142),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 71) + it
            )
        } ?: run {
            DefaultFragmentSupport.error(
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 132),
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 3)
            );false
        }

    override fun createFragment(index: Int, key: String): Fragment? {
        DefaultFragmentSupport.info(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 176),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 246) + index
        )
        // With no delegate this logs an error and returns null; otherwise the delegate alone
        // decides the fragment for index and key.
        val support = value ?: run {
            DefaultFragmentSupport.error(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 0),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 222)
            ); return null
        }
        return support.createFragment(index, key)
    }

    override val isReady: Boolean
        get() = value?.isReady?.also {
            DefaultFragmentSupport.info(
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 185),
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 117) + it
            )
        } ?: run {
            DefaultFragmentSupport.error(
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 68),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 90)
            );
            false
        }

    override fun requestState(callback: ResultCallback2<Boolean>) {
        DefaultFragmentSupport.info(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 69),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 154)
        )
        // The call returns Unit when a delegate exists, so the run block fires only when value is
        // null. The callback then gets false, and a waiting caller is still answered.
        value?.requestState(callback) ?: run {
            DefaultFragmentSupport.error(
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 130),
                OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 65)
            );
            callback.accept(false)
        }
    }
}
