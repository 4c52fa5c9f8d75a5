/*
 * Picks the Flowable source for the located city. With no entry under the located key, it fetches
 * afresh. Otherwise it parses the cached JSON and reuses it only while the entry's age is under
 * the stored interval. The input is only cast, and the chosen Flowable is cast to R.
 */
package app.city.cache

import app.data.kvlite.KvStore
import app.network.entity.weather.CityInfo
import app.util.log.AppLogger
import io.reactivex.rxjava3.functions.Function

class CityLocationLoader<T, R> :
    Function<T, R> {
    override fun apply(t: T): R {
        val value = t as Int
        return (KvStore.getEntity("city:ip:located")?.let { entity ->
            val cityInfo = oO0OOO0O.o00o00o.o00o00o.GsonHolder.fromJson(entity.text, CityInfo::class.java)
            // With no stored interval, the default 0 lets every age reach the limit, so each call
            // refetches. For example, an interval of 60000 and an age of 30000 reuses the cache.
            val prefTimeInv = KvStore.getLong("city:located:inv:time", 0)
            AppLogger.log("自有ip接口请求间隔-->${prefTimeInv}--毫秒秒")
            val timeInv = Math.abs(entity.updatedAt - System.currentTimeMillis())
            // Cached location is reused until the configured interval has passed
            if (timeInv >= prefTimeInv) {
                CityRepository.fetchLocatedCity()
            } else {
                io.reactivex.rxjava3.core.Flowable.just(cityInfo)
            }
        } ?: CityRepository.fetchLocatedCity()) as R
    }
}
