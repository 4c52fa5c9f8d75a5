package app.config.codes

import app.livedata.DistinctLiveData
import app.openapi.time.OpenTimeManager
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

internal fun <T> DistinctLiveData<T>.update(value: T) = postValue(value)
