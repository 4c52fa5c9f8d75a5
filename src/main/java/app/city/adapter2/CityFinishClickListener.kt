/*
 * A tap on a city item makes it the current city through CityManager, reads the stored
 * current-city result and closes the host activity.
 */
package app.city.adapter2

import android.view.View
import app.city.cache.CityManager
import app.city.cache.CurrentCityStore
import app.network.entity.weather.CityInfo
import app.ui.base.BaseRecyclerAdapter

class CityFinishClickListener constructor(val owner: CityManagementHolder): BaseRecyclerAdapter.OnItemClickListener<CityInfo> {
    override fun onItemClick(view: View, position: Int, t: CityInfo) {
        CityManager.setCurrentCity(t)
         val result= CurrentCityStore.currentCityResult()
        if (result?.isSuccess == true){
            var s=result.data?.let { it.showLocationName }
        }
        // The activity finishes whether or not that result was found or successful.
        owner.fragment.requireActivity().finish()
    }
}
