/*
 * Handles the three widget actions the same way: each opens the app's launch activity as a new
 * task, and any other or missing action is ignored.
 */
package app.keepalive.di

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the desktop widgets' clicks and brings the app to the front. */
class KeepAliveReceiver : BroadcastReceiver() {

    companion object {
        const val dataAction = "app.keepalive.action.WIDGET_DATA"
        const val userPresentAction = "app.keepalive.action.WIDGET_SPEED"
        const val foregroundAction = "app.keepalive.action.WIDGET_OPEN"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            dataAction, userPresentAction, foregroundAction -> {
                // Returns quietly when the package has no launch activity.
                val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
                // NEW_TASK is needed because a receiver's context is not an activity.
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
