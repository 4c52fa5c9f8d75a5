/*
 * Click listener that reports a SuspenseMoneyView's money and positionTag, with true, to that
 * view's listener through onMoneyClick; subclasses can override the empty hook methods.
 */
package ui.suspense

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

/**
 * 悬浮点击
 * Made with no view (as SuspenseMoneyView's own listener is), a click goes to [onClickEvent].
 */
open class SuspenseClickListener(private val suspenseView: SuspenseMoneyView? = null) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (suspenseView == null) {
            // A null clicked view is dropped, since onClickEvent takes a non-null View.
            if (v != null) onClickEvent(v)
            return
        }
        if (suspenseView.listener != null) {
            suspenseView.listener?.onMoneyClick(
                suspenseView,
                suspenseView.money,
                suspenseView.positionTag,
                true
            )
        }
    }

    open fun onClickEvent(v: View) {}

    open fun onCountDownFinish(v: View) {}

    open fun onPassEvent(v: View) {}
}
