/*
 * Ties the activity's registration with PopUpManager to its lifecycle. It registers on ON_CREATE
 * and unregisters on ON_DESTROY. On ON_DESTROY it also removes a wrapper around itself from the
 * lifecycle, and it ignores every other event.
 */
package app.battery.charge.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import host.screen.page.HostActivity
import androidx.lifecycle.LifecycleEventObserver
import popup.window.manager.PopUpManager

class PopupLifecycleObserver(
    val activity: HostActivity,
    val lifecycle: Lifecycle
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                PopUpManager.instance.register(activity)
            }
            Lifecycle.Event.ON_DESTROY -> {
                PopUpManager.instance.unregister(activity)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> Unit
        }
    }
}
