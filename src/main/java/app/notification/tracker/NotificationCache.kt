package app.notification.tracker

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The notification cleaner's shared state. */
object NotificationCache {

    /** Whether the user has granted this app's notification listener access. */
    fun isListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
