package com.tz.gg.appproxy.online

import app.time.sync.NetworkTime

// The network clock and its sync under the names that OnlineTimeWork calls.

internal val NetworkTime.instance: NetworkTime
    get() = this

internal fun NetworkTime.syncTime(): Long = syncServerTime()
