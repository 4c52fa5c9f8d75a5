/*
 * Handles a tap on a saved-city row by removing that city from the saved cities, unless it is the
 * current one, then writing the shortened list to the store under the "cities:added" key.
 */
package app.city.adapter2

import android.view.View
import app.city.cache.CityManager
import com.dn.common.lib.data.result.ApiResult
import app.core.store.RequestFactory
import app.network.entity.weather.CityInfo
import app.ui.base.BaseRecyclerAdapter
import io.reactivex.rxjava3.kotlin.subscribeBy

class CitySelectListener : BaseRecyclerAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        val cityInfo = item as CityInfo
        // Cities are compared by display name; if the relay holds no city, currentCity is null and
        // any tapped city gets removed.
        val currentCity = (CityManager.currentCityRelay.value?.data as CityInfo?)?.showLocationName
        // Unless it is the current city, drop it from the saved list and persist the list
        if (cityInfo.showLocationName != currentCity) {
            val adCodeAmap = cityInfo.adCodeAmap
            // Entries are matched on adCodeAmap, so every saved entry sharing the tapped code is
            // dropped, not just the first.
            val addedList = (CityManager.addedCitiesRelay.value?.data as List<CityInfo>?)
                ?.filter { it.adCodeAmap != adCodeAmap }?.let { ArrayList(it) }
            // If no list has been loaded yet, addedList is null and nothing is changed or saved.
            if (addedList != null) {
                CityManager.addedCitiesRelay.value = ApiResult.SuccessResult(addedList)
                (CityManager.addedCitiesRelay.value?.data as List<*>?)?.let {
                    RequestFactory.getInstance().put("cities:added", it)
                        .subscribeBy(onSuccess = CityManager.SaveCompletionHandler)
                }
            }
        }
    }
}
