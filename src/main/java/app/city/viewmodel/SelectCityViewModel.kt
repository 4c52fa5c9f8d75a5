package app.city.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.binding.viewmodel.BindingViewModel
import app.weather.model.result.ResultPopularCitiesEntity
import app.weather.model.result.ResultPopularSearchEntity
import app.city.cache.CityManager
import app.weather.repository.coroutine.GetProvinceInfoLambda
import app.weather.repository.coroutine.SearchCityLambda
import app.weather.repository.coroutine.WeatherRepositoryImp
import app.weather.repository.coroutine.WeatherRepositoryImp2
import app.weather.repository.coroutine.hotCity
import app.weather.ui.main.city.page.adapter.item.CurrentWeatherItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SelectCityViewModel : BindingViewModel() {

    val currentWeathers: MutableLiveData<List<CurrentWeatherItem>> = MutableLiveData()
    val cities = MutableLiveData<List<ResultPopularCitiesEntity>>()
    val recentCities = MutableLiveData<List<ResultPopularSearchEntity>>()

    /**
     * Runs on the IO dispatcher and is cancelled when this ViewModel is cleared.
     */
    fun recordCity(adcode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository().cityRecords.record(adcode)
        }
    }

    /** Lists the popular cities, the located one marked. */
    fun hotCity() {
        viewModelScope.launch {
            WeatherRepositoryImp2.instance.commonBlock { hotCity(repository()) }.collect { answer ->
                if (answer.isSuccess) {
                    val located = CityManager.locatedCityRelay.value?.data?.adCodeAmap
                    currentWeathers.value = answer.data!!.map { CurrentWeatherItem(it, it.adCode == located) }
                }
            }
        }
    }

    /** Lists the provinces. */
    fun getProvinceInfo() {
        viewModelScope.launch {
            WeatherRepositoryImp2.instance.commonBlock { GetProvinceInfoLambda(repository())() }.collect { answer ->
                if (answer.isSuccess) cities.value = answer.data
            }
        }
    }

    private var search: Job? = null

    /** Lists the places whose name holds [name], none when the search fails; a newer search cancels the one still under way, so its late answer can't replace the newer list. */
    fun searchCity(name: String) {
        search?.cancel()
        search = viewModelScope.launch {
            val answer = WeatherRepositoryImp2.instance.commonBlock { SearchCityLambda(repository(), name)() }.firstOrNull()
            recentCities.value = answer?.data.orEmpty()
        }
    }

    /** Drops the search still under way, as emptying the box does, so its late answer can't show its list again. */
    fun cancelSearch() {
        search?.cancel()
    }

    /**
     * Returns the shared repository instance on every call.
     */
    fun repository(): WeatherRepositoryImp = WeatherRepositoryImp.getInstance()

}
