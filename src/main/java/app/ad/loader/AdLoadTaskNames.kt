package app.ad.loader

import app.ad.manager.NativeAdManager
import app.ad.preload.AdPool
import com.vimedia.ad.common.ADParam
import oOoOo0O0.o0OoO00o.o000oooO.o00o00o.pool.ConcurrentPool

// The queue, the pool and the ad manager's close under the names that AdLoadTask calls.

internal val <T> ConcurrentPool<T>.loaders
    get() = queue

internal val AdPool.AdPoolCompanion.instance: AdPool
    get() = AdPool.getInstance()

internal fun NativeAdManager.closeAD(param: ADParam) = closeAD2(param)
