/*
 * Given a Disposable, as a doOnSubscribe hook receives, it posts a LocationLoading result to
 * WeatherRepository's minutely relay.
 */
package app.city.cache

import com.dn.common.lib.data.result.ApiResult
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PutCityCacheConsumer2<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        val disposable = t as Disposable
        WeatherRepository.minutelyRelay.postValue(
            ApiResult.LocationLoading()
        )
    }
}
