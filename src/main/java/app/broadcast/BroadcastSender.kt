package app.broadcast

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends an action to the app's own receivers (the main page listens for its navigation actions). */
class BroadcastSender private constructor(private val manager: LocalBroadcastManager) {

    fun send(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): BroadcastSender = BroadcastSender(LocalBroadcastManager.getInstance(context))
    }
}
