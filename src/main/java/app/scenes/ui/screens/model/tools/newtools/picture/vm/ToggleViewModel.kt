/*
 * Keeps an on/off flag whose changes are pushed to toggleLive. Its companion passes
 * notification-listener checks and history removal through to NotificationCache.
 */
package app.scenes.ui.screens.model.tools.newtools.picture.vm

import androidx.lifecycle.MutableLiveData
import app.ui.base.binding.BaseViewModel

class ToggleViewModel : BaseViewModel() {
    private var enabled = false
    val enabledLive = MutableLiveData<Boolean>()
    val toggleLive = MutableLiveData<Boolean>()

    fun setEnabled(enabled: Boolean) {
        // The private flag and toggleLive are both set here, and LiveData's setValue must run on
        // the main thread.
        this.enabled = enabled
        toggleLive.setValue(enabled)
    }

    // The notification pages' names for the tracker's listener check and its history.
    companion object {
        fun isListenerEnabled(context: android.content.Context): Boolean =
            app.notification.tracker.NotificationCache.isListenerEnabled(context)

        fun remove(item: app.model.data.MediaEntry) = app.notification.tracker.NotificationCache.history.remove(item)
    }

}
