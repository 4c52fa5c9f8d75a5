package id.pra.uxc

import android.service.notification.NotificationListenerService

/**
 * The app's notification listener. The system binds it once the user grants notification access, which
 * the notification cleaner's cover page asks for and checks.
 */
class UXOP : NotificationListenerService()
