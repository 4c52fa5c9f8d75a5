package app.city.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.binding.BaseViewModel as BindingViewModel
import app.weather.model.result.ResultPopularCitiesEntity
import app.weather.model.result.ResultPopularSearchEntity
import app.weather.repository.coroutine.WeatherRepositoryImp
import app.weather.ui.main.city.page.adapter.item.CurrentWeatherItem
import kotlinx.coroutines.Dispatchers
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

    /**
     * Returns the shared repository instance on every call.
     */
    fun repository(): WeatherRepositoryImp = WeatherRepositoryImp.getInstance()

}
