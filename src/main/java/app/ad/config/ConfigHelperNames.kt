package app.ad.config

import ad.config.AdParam
import ad.config.AdParamList
import ad.loader.manager.AdLoadManager
import app.ad.loader.core.request.manager.PositionManager
import app.ad.loader.AdLoadable

/** The names under which ConfigHelper picks the positions to preload and queues their loads. */
internal fun PositionManager.findItems(config: AdParamList, type: Int) = getAdsByType(config, type)
internal fun PositionManager.requiresVip(item: AdParam) = hasReady(item)
internal val AdParam.groupKey get() = name
internal fun AdLoadManager.onLoad(task: AdLoadable) = enqueue(task)

// The user group's check and the page tracker's flag under the names that ConfigHelper.startLoading reads.
internal fun app.content.model.Choice<*>.isZero() = isZero
internal val Lazy<app.ad.callback.ActivityTracker>.resumed get() = value.hasStarted
