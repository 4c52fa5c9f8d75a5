package ad.loader.manager

import ad.config.AdParam
import ad.config.AdParamList
import app.ad.loader.AdLoadable
import app.ad.preload.AdPool
import com.vellafen.apiimpl.ad.entity.AdStatus

// The queue's, the pool's and a slot's members under the names that AdLoadManager and AdLoader call.

internal val AdLoadable.adParam: AdParam
    get() = getAdRequest()

internal fun AdLoadable.notifyStatus(status: AdStatus) = onStatus(status)

internal val AdLoader.loadQueue
    get() = adQueue

internal fun AdLoader.load(showSucceeded: Boolean) = startLoad(showSucceeded)

internal val AdPool.AdPoolCompanion.instance: AdPool
    get() = AdPool.getInstance()

internal fun AdPool.match(adParam: AdParam) = hasReady(adParam)

internal fun AdParamList.findRequest(value: String, propType: Int) = findItem(value, propType)

internal val AdParam.positionId: String
    get() = value
