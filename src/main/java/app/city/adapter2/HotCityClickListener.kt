/*
 * Handles taps on the hot-city list by adding the tapped entry as a new city, closing the
 * activity, raising the shared loading flag and asking the select-city view model to record the
 * entry's ad code.
 */
package app.city.adapter2

import android.view.View
import app.city.cache.CityManager
import app.city.viewmodel.EventHolder
import app.city.viewmodel.SelectCityViewModel
import app.document.adapter.DocumentSortAdapter
import app.network.entity.weather.CityInfo
import app.ui.common.view.ListAdapterView
import com.dn.cxs.dragonking.weather.ui.city.entity.HotCityEntity

class HotCityClickListener constructor(
    val parent: FileActionHost
): ListAdapterView.OnAdapterItemClickListener {
    override fun onItemClick(adapter: DocumentSortAdapter, view: View, position: Int) {
        // position indexes the adapter's data directly, so that data must hold HotCityEntity
        // objects.
        val item = adapter.data[position] as HotCityEntity
        parent.fragment.apply {
            // The new CityInfo gets only the ad code and the address name from the entry's
            // hotData.
            CityManager.addCity(CityInfo().apply {
                adCodeAmap = item.hotData.adCode
                name = item.hotData.addressName
            })
            this.requireActivity().finish()
            EventHolder.loadingState.value=true
            (this.mModel as SelectCityViewModel).recordCity(item.hotData.adCode)
        }
    }
}
