package com.vellafen.wifispeed.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Follows the main page's life: it knows whether the page is showing, for the guides to ask.
object GuideLifecycle : LifecycleEventObserver {
    @JvmStatic
    fun getInstance(): GuideLifecycle = this

    var isShowing: Boolean = false
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) isShowing = true
        if (event == Lifecycle.Event.ON_PAUSE) isShowing = false
    }
}
