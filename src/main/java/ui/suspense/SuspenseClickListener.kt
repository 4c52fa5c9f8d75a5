package ui.suspense

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

/**
 * 悬浮点击
 */
class SuspenseClickListener(private val suspenseView: SuspenseMoneyView) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (suspenseView.listener != null) {
            suspenseView.listener?.onMoneyClick(
                suspenseView,
                suspenseView.positionTag,
                suspenseView.money,
                true
            )
        }
    }
}
