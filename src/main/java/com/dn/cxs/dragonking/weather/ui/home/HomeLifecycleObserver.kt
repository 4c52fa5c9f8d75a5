/*
 * Logs every lifecycle event of the owner it observes, appending the event to a fixed message.
 */
package com.dn.cxs.dragonking.weather.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.repository.log.AppLogger

class HomeLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AppLogger.info("---homeFragment当前lifecycle状态-->$event")

    }
}
