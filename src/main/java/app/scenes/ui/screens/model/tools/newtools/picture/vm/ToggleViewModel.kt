package app.scenes.ui.screens.model.tools.newtools.picture.vm

import OOO0000.ooOoOooO.o00o0OOo_2
import app.ui.base.binding.BaseViewModel

class ToggleViewModel : BaseViewModel() {
    private var enabled = false
    val enabledLive = o00o0OOo_2<Boolean>()
    val toggleLive = o00o0OOo_2<Boolean>()

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        toggleLive.ooOO00O0(enabled)
    }

    // The notification pages' names for the tracker's listener check and its history.
    companion object {
        fun isListenerEnabled(context: android.content.Context): Boolean =
            app.notification.tracker.NotificationCache.isListenerEnabled(context)

        fun remove(item: app.model.data.MediaEntry) = app.notification.tracker.NotificationCache.history.remove(item)
    }

}
