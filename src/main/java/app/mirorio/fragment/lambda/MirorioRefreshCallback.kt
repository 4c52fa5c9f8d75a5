package app.mirorio.fragment.lambda

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * Prepares the fragment and refreshes it. The received value is ignored.
 */
class MirorioRefreshCallback(
    val fragment: MirorioFragment
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        MirorioFragment.prepareRefresh(fragment)
        fragment.refresh()
    }
}
