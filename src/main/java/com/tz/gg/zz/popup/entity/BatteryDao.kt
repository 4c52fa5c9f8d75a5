package com.tz.gg.zz.popup.entity

import app.dao2.PageStore

/**
 * The battery pop-up's reads of its database's store, whose records hold a time and a battery level
 * (timestamp, index).
 */
class BatteryDao(private val store: PageStore) {

    /** How many records from [start] to [end] were taken at [level] or above. */
    suspend fun countTopConsumingApps(level: Int, start: Long, end: Long): Int =
        store.getAll().count { it.timestamp in start..end && it.index >= level }

    /** Starts the records afresh. */
    suspend fun refresh() = store.clear()
}
