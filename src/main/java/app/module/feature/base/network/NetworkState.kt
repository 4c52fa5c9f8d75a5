package app.module.feature.base.network

import app.worker.UpdateScheduler

/** Whether the network is reachable, as the last NetworkUpdate check found it. */
object NetworkState {
    val isAvailable: Boolean
        get() = UpdateScheduler.networkAvailable
}
