package app.notification.tracker

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import app.model.data.EntryBatch
import app.model.data.EntryState
import app.model.data.MediaEntry
import app.model.data.ToggleState

/** The notification cleaner's shared state. */
object NotificationCache {

    /** The notifications shown when the listener connects. */
    val updates = MutableLiveData<EntryBatch>()

    /** A notification that came (active) or went while the listener runs. */
    val listeners = MutableLiveData<EntryState>()

    /** The notifications the user picked, kept for the clean-up. */
    val history = mutableListOf<MediaEntry>()

    private val changeData = lazy { MutableLiveData<ToggleState>() }

    /** Whether the list was emptied by a clean-up (expanded: show the empty page). */
    fun getChangeDataLazy(): MutableLiveData<ToggleState> = changeData.value

    /** Whether the user has granted this app's notification listener access. */
    fun isListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
