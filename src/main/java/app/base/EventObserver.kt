/*
 * Maps each UiEvent to a call on the owning fragment: loading events call its loading hooks, a
 * ShowMessage with non-null text is logged and shown, and null does nothing.
 */
package app.base

import androidx.lifecycle.Observer
import app.lib.common.core.util.log.Logger

/**
 * mvvm事件观察者
 */

class EventObserver(private val owner: BaseFragment) : Observer<UiEvent> {

    override fun onChanged(event: UiEvent?) {
        when (event) {
            ShowLoading -> owner.showLoading()
            HideLoading -> owner.hideLoading()
            is ShowMessage -> event.message?.let { message ->//如果message不为空，则记录日志并调用showMessage
                Logger.tag(owner.javaClass.simpleName).log(message)
                owner.showMessage(message)
            }
            null -> {}
        }
    }
}
