/*
 * Private suspend extension on the cover fragment that repeatedly asks ToggleViewModel whether
 * notification listener access is on, using the context of AppRegistry's base component. Once it
 * is on, the function stores a text pair in PrefsStore, calls exitScene and leaves the loop.
 */
package app.notify.dialog

import app.scenes.ui.screens.model.tools.newtools.picture.vm.ToggleViewModel
import app.storage4.PrefsStore
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyCoverFragment
import app.di.providers.AppRegistry

private suspend fun NotifyCoverFragment.checkNotifyPermission() {
    // Keeps checking, without pausing, until notification listener access is enabled
    while (true) {
        val appComponent = AppRegistry.baseAppComponent
        val isEnabled = ToggleViewModel.isListenerEnabled(appComponent.context)
        if (!isEnabled) {
            continue
        }

        PrefsStore.putTextPairAlt(
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 206),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 45)
        )
        this@checkNotifyPermission.exitScene()
        break
    }
}
