package com.app.feature.weather.main.city.location.manual.gps

import androidx.fragment.app.FragmentManager
import app.network.entity.weather.CityInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// The dialog where the user locates again or picks the city by hand, under the name that the home page uses.
typealias ManualGpsDialog = app.home.days.ManualGpsFragment

/** Whether this round of locating has already asked the user to pick the city by hand. */
class ManualLocateState {
    var asked = false
}

/** The saved city, as the city that the home locates its weather for. */
object LocateCityFunction : Function<CityInfo, Observable<CityInfo>> {
    override fun apply(city: CityInfo): Observable<CityInfo> = Observable.just(city)
}

/** A city with no name was not located: the manual dialog opens, once a round and never twice at a time. */
class ManualLocateMapper(private val state: ManualLocateState, private val fm: FragmentManager) :
    Function<CityInfo, CityInfo> {
    override fun apply(city: CityInfo): CityInfo {
        if (city.name.isEmpty() && !state.asked && fm.findFragmentByTag("manualGps") == null) {
            state.asked = true
            ManualGpsDialog().show(fm, "manualGps")
        }
        return city
    }
}
