/*
 * Turns an upstream error into the result of showing this fragment under the "autoLocation" tag,
 * through the fragment's btnObserver.
 */
package app.home.days

import androidx.fragment.app.FragmentManager
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import io.reactivex.rxjava3.functions.Function

class AutoLocateMapper(
    private val fragment: AutoGpsFragment,
    private val manager: FragmentManager
) : Function<Throwable, Any> {

    override fun apply(it: Throwable): Any {
        // The observer is created once and kept on the fragment, so later errors reuse the same
        // instance.
        if (fragment.btnObserver == null) {
            fragment.btnObserver = BtnInterfaceObserver(fragment)
        }
        return fragment.btnObserver!!.showFragment(
            manager,
            "autoLocation",
            fragment
        )
    }
}
