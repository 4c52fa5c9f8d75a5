package app.config.codes

import app.livedata.DistinctLiveData
import app.openapi.time.OpenTime
import app.openapi.time.OpenTimeManager
import app.openapi.time.TimeHelper
import sdk.core.CoreManager
import sdk.core.config.SdkConfig

// The members that SdkImpl calls, under the names it uses, handed on to the classes that carry them.

internal val CoreManager.configListeners: ArrayList<CoreManager.ConfigListener>
    get() = listeners

internal val CoreManager.mmConfig: sdk.platform.lib.module.config.PolicyConfig?
    get() = policyConfig

internal val SdkConfig.enabled: Boolean
    get() = isBuyChannel

internal fun OpenTimeManager.Companion.getInstance(): OpenTimeManager = OpenTimeManager.instance

// The server time of the manager's last sync (saved under this key at each sync), or null before any.
internal fun OpenTimeManager.serverTime(): OpenTime? = TimeHelper.getOpenTime("key_last_server_at")

internal fun OpenTimeManager.currentTime(): OpenTime = createTimestamp()

// The first active time: read through getFirstActiveAt(); set where getFirstActiveAt() loads it from.
internal var OpenTimeManager.firstActiveAt: OpenTime?
    get() = getFirstActiveAt()
    set(value) {
        if (value != null) TimeHelper.saveOpenTime("key_first_active_at", value)
    }

internal fun TimeHelper.put(key: String, value: OpenTime) = saveOpenTime(key, value)

internal fun <T> DistinctLiveData<T>.update(value: T) = postValue(value)
