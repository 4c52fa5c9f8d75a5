/*
 * Exposes weather store data as LiveData for the city screen, mapping hourly results through a
 * CityConverter into cityState. displayState merges realtime data with cityState for one display
 * observer, and widgetStates merges all three stores for the widget observer. Both mediators are
 * lazy, so nothing subscribes to the stores until they are first read.
 */
package app.city.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import app.ui.base.binding.viewmodel.BindingViewModel
import com.dn.common.lib.data.result.ApiResult
import app.weather.data.source.display.CityConverter
import app.weather.data.source.display.CityState
import app.weather.repository.coroutine.WeatherRepositoryImp
import app.weather.repository.coroutine.WeatherRepositoryImp2
import app.weather.data.source.state.WeatherStore

class WeatherStateViewModel : BindingViewModel() {
    internal val repository = CityConverter()

    init {
        WeatherRepositoryImp.getInstance()
        WeatherRepositoryImp2.current.value
    }

    /**
     * Built lazily so that cityState, assigned later in the constructor, is no longer null when it
     * is added as a source.
     */
    val displayState: Lazy<MediatorLiveData<Any>> = lazy {
        MediatorLiveData<Any>().apply {
            val obs = WeatherDisplayObserver(this@WeatherStateViewModel, this)
            addSource(WeatherStore.realtime, obs)
            addSource(cityState, obs)
        }
    }

    init {
        // daily forecast mapping, its result is not kept
        Transformations.map(WeatherStore.daily) { i ->
            when {
                i.isSuccess() -> repository.convertDaily(i.data!!)
                else -> null
            }
        }
    }

    /**
     * Any non-success hourly result, whether loading or error, maps to null.
     */
    val cityState: LiveData<CityState?> =
        Transformations.map(WeatherStore.hourly) { i ->
            when {
                i.isSuccess() -> repository.convertHourly(i.data!!)
                else -> null
            }
        }

    val widgetStates: Lazy<MediatorLiveData<Any>> = lazy {
        MediatorLiveData<Any>().apply {
            // Every slot starts as an error result so that the cast to a non-null array below
            // holds.
            val states = arrayOfNulls<ApiResult<*>>(3)
                    .apply { indices.forEach { index -> set(index, ApiResult.ErrorResult("", null)) } }
            val obs = WidgetUpdateObserver(states as Array<ApiResult<*>>, this)
            addSource(WeatherStore.realtime, obs)
            addSource(WeatherStore.hourly, obs)
            addSource(WeatherStore.daily, obs)
        }
    }

}
