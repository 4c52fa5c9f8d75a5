package id.pra.uxc

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.analytics.EventReporter
import app.model.data.EntryBatch
import app.model.data.EntryState
import app.model.data.MediaEntry
import app.notification.tracker.NotificationCache
import app.notification.tracker.NotificationStore

/**
 * The app's notification listener. The system binds it once the user grants notification access, which
 * the notification cleaner's cover page asks for and checks; it hands the notifications of the apps whose
 * switch is on to the cleaner's list, and cancels those the cleaner cleans.
 */
class UXOP : NotificationListenerService() {

    // The entry handed on for each notification on show, by its key: an update of one takes its row's place.
    private val shown = HashMap<String, MediaEntry>()

    override fun onListenerConnected() = onMain {
        instance = this
        handOnShown()
    }

    // The cleaner's page starts the listener each time it opens: a connected one hands it the notifications shown now.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (instance === this) handOnShown()
        stopSelf(startId)
        return START_NOT_STICKY
    }

    private fun handOnShown() {
        val entries = activeNotifications.orEmpty().filter(::isCleaned).map(::toEntry)
        entries.associateByTo(shown) { it.path }
        NotificationCache.updates.postValue(EntryBatch(entries, true))
    }

    override fun onListenerDisconnected() {
        instance = null
    }

    // The system calls these on the main thread, each in a message of its own (Android 5 and 6 call them and
    // onListenerConnected on a binder thread, one after the other: each goes on to the main thread in its order): each
    // change is set at once, so that one coming right after another doesn't take its place before the list has heard it.
    override fun onNotificationPosted(sbn: StatusBarNotification) = onMain {
        if (!isCleaned(sbn)) return@onMain
        val entry = toEntry(sbn)
        shown.put(sbn.key, entry)?.let { NotificationCache.listeners.value = EntryState(it, false, true) }
        NotificationCache.listeners.value = EntryState(entry, true, true)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) = onMain {
        val entry = shown.remove(sbn.key) ?: toEntry(sbn)
        if (isCleaned(sbn)) NotificationCache.listeners.value = EntryState(entry, false, true)
    }

    private fun onMain(change: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) change() else Handler(Looper.getMainLooper()).post { change() }
    }

    // From Android 7 the status bar lists a group's notifications, not its summary (Android 5 and 6 show the summary alone).
    private fun isCleaned(sbn: StatusBarNotification) =
        sbn.packageName != packageName && sbn.isClearable && sbn.packageName !in NotificationStore.labelMap &&
            !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (sbn.notification.flags and Notification.FLAG_GROUP_SUMMARY) != 0)

    private fun toEntry(sbn: StatusBarNotification): MediaEntry {
        val extras = sbn.notification.extras
        return MediaEntry(
            extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString(),
            extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString(),
            sbn.postTime,
            sbn.packageName,
            sbn.key
        )
    }

    companion object {
        /** The connected listener, or null while the system has not bound it. */
        var instance: UXOP? = null

        /** Reports a clean-up event of the cleaner with the notification it concerns (under a hidden name, read as empty). */
        fun trackEvent(context: Context, event: String, key: String) =
            EventReporter.onEvent(event, mapOf("" to key))

        /** Cancels the given notifications in the status bar, when the listener is connected. */
        fun cancel(keys: List<String>) {
            instance?.let { service -> keys.forEach { service.cancelNotification(it) } }
        }
    }
}
