package com.dn.cxs.dragonking.weather.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.binding.BaseViewModel as BindingViewModel
import app.weather.model.result.ResultPopularCitiesEntity
import app.weather.repository.coroutine.GetCityInfoLambda
import app.weather.repository.coroutine.WeatherRepositoryImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The areas of the city page: the places of one area, from the location server. */
class CityInfoViewModel : BindingViewModel() {

    val cityList = MutableLiveData<List<ResultPopularCitiesEntity>>()

    /** Lists the places of area [areaId]; an answer without success or data leaves the list as it was. */
    fun loadCity(areaId: String) {
        viewModelScope.launch {
            val answer = GetCityInfoLambda(WeatherRepositoryImp.getInstance(), areaId)()
            if (answer.isSuccess && answer.hasData) {
                cityList.value = answer.data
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
