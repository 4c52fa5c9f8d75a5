/*
 * Handles taps on popular-city entries along one of two paths, chosen by whether the address name
 * contains a fixed text. On a match, the entry is added to CityManager, the activity finishes, the
 * shared loading flag is raised and the view model records the ad code. Any other entry is put
 * into MessageCenter and the city info page opens by its route.
 */
package app.city.adapter2

import android.view.View
import app.city.cache.CityManager
import app.city.viewmodel.EventHolder
import app.city.viewmodel.SelectCityViewModel
import app.common.message.MessageCenter
import app.document.adapter.DocumentSortAdapter
import app.network.navigateTo
import app.network.entity.weather.CityInfo
import app.ui.common.view.ListAdapterView
import com.dn.wc.base.network.entity.city.ResultPopularCitiesEntity

class PopularCityClickListener2 constructor(val owner: SelectCityHolder):
    ListAdapterView.OnAdapterItemClickListener {
    override fun onItemClick(adapter: DocumentSortAdapter, view: View, position: Int) {
        val item = adapter.data[position] as ResultPopularCitiesEntity
        owner.fragment.apply {
            // Taiwan entries are added directly; other cities open the city detail page
            if (item.addressName.contains("台湾")) {
                // The new CityInfo carries only the entry's ad code and address name.
                CityManager.addCity(CityInfo().apply {
                    adCodeAmap = item.adCode
                    name = item.addressName
                })
                requireActivity().finish()
                EventHolder.loadingState.value = true
                (mModel as SelectCityViewModel).recordCity(item.adCode)
            } else {
                // The entry is stored under "message_key" before navigation starts, and instance
                // is asserted non-null with !!.
                MessageCenter.instance!!.put("message_key", item)
                navigateTo(requireContext(), "/cityInfo/fragment")
            }
        }
    }
}
