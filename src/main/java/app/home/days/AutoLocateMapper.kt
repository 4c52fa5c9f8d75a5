package app.home.days

import OOO0000.oooo00oO.o0oOOo.oOooo0oo
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import oo0O0o.o00o00o.o00o00o.o0oOOo.o0O00OOo

class AutoLocateMapper(
    private val fragment: AutoGpsFragment,
    private val manager: oOooo0oo
) : o0O00OOo<Throwable, Any> {

    override fun apply(it: Throwable): Any {
        // The observer is created lazily and kept, so later success or failure callbacks emit
        // through it.
        if (fragment.btnObserver == null) {
            fragment.btnObserver = BtnInterfaceObserver(fragment)
        }
        // Every error type is handled alike: show with the "autoLocation" tag.
        return fragment.btnObserver!!.showFragment(
            manager,
            "autoLocation",
            fragment
        )
    }
}
