package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells its listener when the system dialogs close because the home or recent-apps key was
 * pressed, with the reason that the system gives, while the page that observes it lives.
 */
class KHReceiver(private val listener: Listener) : BroadcastReceiver(), LifecycleEventObserver {

    /** The pop-up page names the receiver too; the name changes nothing. */
    constructor(name: String, listener: Listener) : this(listener)

    interface Listener {
        fun onEvent(action: String)
    }

    private var context: Context? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra("reason")?.takeIf { it == "homekey" || it == "recentapps" } ?: return
        listener.onEvent(reason)
    }

    // The pop-up page calls this on each resume; the receiver registers once.
    fun observeLifecycle(owner: LifecycleOwner) {
        if (owner is Context && context == null) {
            context = owner
            owner.registerReceiver(this, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            owner.lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        context?.unregisterReceiver(this)
        context = null
    }
}
