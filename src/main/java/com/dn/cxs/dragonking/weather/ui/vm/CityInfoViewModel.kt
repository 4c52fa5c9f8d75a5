package com.dn.cxs.dragonking.weather.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.binding.BaseViewModel as BindingViewModel
import app.weather.model.result.ResultPopularCitiesEntity
import app.weather.repository.coroutine.GetCityInfoLambda
import app.weather.repository.coroutine.WeatherRepositoryImp
import app.weather.repository.coroutine.WeatherRepositoryImp2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The areas of the city page: the places of one area, from the location server. */
class CityInfoViewModel : BindingViewModel() {

    val cityList = MutableLiveData<List<ResultPopularCitiesEntity>>()

    /** Lists the places of area [areaId]; an answer without success or data, or a failed request, leaves the list as it was. */
    fun loadCity(areaId: String) {
        viewModelScope.launch {
            WeatherRepositoryImp2.instance.commonBlock { GetCityInfoLambda(WeatherRepositoryImp.getInstance(), areaId)() }.collect { answer ->
                if (answer.isSuccess) cityList.value = answer.data
            }
        }
    }

    /** Drills into area [areaId]: its places replace the list. */
    fun selectArea(areaId: String) = loadCity(areaId)

    /** Tells the server which place was picked, as the select-city page does. */
    fun loadWeather(adCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            WeatherRepositoryImp.getInstance().cityRecords.record(adCode)
        }
    }
}
