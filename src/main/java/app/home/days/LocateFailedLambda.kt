/*
 * On an error, fills the binding with a notice that no precise city was found and a request to
 * check the network, then shows it.
 */
package app.home.days

import kotlin.jvm.internal.Lambda

class LocateFailedLambda(
    private val view: ManualGpsFragment
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        view.binding.setTitle("提示")
        view.binding.setSubtitle("未能定位到准确城市")
        view.binding.setDetail("请检查网络状态！")
        view.binding.show()
    }
}
