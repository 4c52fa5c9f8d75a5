package com.tz.gg.zz.lock

import androidx.lifecycle.MutableLiveData

/** The lock screen's battery watcher: the battery level that the state receiver last reported. */
class BatteryStatusWatcher {
    val batteryLevel = Level()

    class Level : MutableLiveData<Int>(0) {
        fun update(level: Int) = postValue(level)
    }
}
