/*
 * On a locate error, tells the user to pick a city by hand, opens the city route, reports -2 and
 * dismisses.
 */
package app.home.days

import app.base.common.ui.ext.toast.showToast
import app.network.navigateTo
import kotlin.jvm.internal.Lambda

class LocateFallbackLambda(
    private val fragment: AutoGpsFragment
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        // 弹 toast
        fragment.showToast("定位失败，请手动指定城市。")
        // 跳转选城
        navigateTo(fragment.requireContext(), "/city/fragment")
        fragment.btnObserver?.emit(-2)
        fragment.dismissAllowingStateLoss()
    }
}
